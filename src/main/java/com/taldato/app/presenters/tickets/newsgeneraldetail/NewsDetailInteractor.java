package com.taldato.app.presenters.tickets.newsgeneraldetail;

import java.util.HashMap;

/**
 * Web call for a news or general item's details, made by {@link NewsDetailInteractorImplt}; the reply
 * goes to a {@link NewsDetailListner}.
 */
public interface NewsDetailInteractor {
    void generallistdetail(HashMap map, NewsDetailListner newsGeneralListListner);
}

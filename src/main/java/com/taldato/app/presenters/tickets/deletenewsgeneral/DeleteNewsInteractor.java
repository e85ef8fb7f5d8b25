package com.taldato.app.presenters.tickets.deletenewsgeneral;

import java.util.HashMap;

/**
 * Web call for deleting a news or general notification, made by {@link DeleteNewsInteractorImplt}; the
 * reply goes to a {@link DeleteNewsListner}.
 */
public interface DeleteNewsInteractor {
    void deletegeneral(HashMap hashMap, DeleteNewsListner newsGeneralListListner);
}

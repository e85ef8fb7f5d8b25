package com.taldato.app.presenters.tickets.newsgeneraldetail;

import java.util.HashMap;

/** Request a screen makes for a news or general item's details; {@link NewsDetailPresenterImplt} runs it. */
public interface NewsDetailPresenter {
    void newgenraldetail(HashMap map);
}

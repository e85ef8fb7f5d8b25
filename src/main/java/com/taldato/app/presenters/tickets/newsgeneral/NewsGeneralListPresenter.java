package com.taldato.app.presenters.tickets.newsgeneral;

import java.util.HashMap;

/** Requests a screen makes for the news and general list; {@link NewsGeneralListPresentImplt} runs them. */
public interface NewsGeneralListPresenter {
    void newgenral(HashMap createTicket);

    void newgenralsearch(HashMap createTicket);
}

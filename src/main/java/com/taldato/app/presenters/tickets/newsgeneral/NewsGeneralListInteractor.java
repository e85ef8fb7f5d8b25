package com.taldato.app.presenters.tickets.newsgeneral;

import java.util.HashMap;

/**
 * Web calls for the news and general list, made by {@link NewsGeneralListIntrImplt}; the reply goes to
 * a {@link NewsGeneralListListner}.
 */
public interface NewsGeneralListInteractor {
    void generallist(HashMap createTicket, NewsGeneralListListner ticketDetailListner);

    void generalsearchlist(HashMap createTicket, NewsGeneralListListner ticketDetailListner);
}

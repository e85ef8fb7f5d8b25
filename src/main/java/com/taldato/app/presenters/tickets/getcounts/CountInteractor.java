package com.taldato.app.presenters.tickets.getcounts;

/**
 * Web call for the unread counts per category, made by {@link CountInteractorImplt}; the reply goes to
 * a {@link CountListner}.
 */
public interface CountInteractor {
    void count(String userid, String usertype, CountListner countListner);
}

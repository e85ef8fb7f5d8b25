package com.taldato.app.presenters.tickets.getcounts;

/** Request a screen makes for the unread counts per category; {@link CountPresenterImplt} runs it. */
public interface CountPresenter {
    void setcount(String userid, String usertype);
}

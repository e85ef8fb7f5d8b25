package com.taldato.app.presenters.tickets.markread;

/** Request a screen makes for marking an item read; {@link MarkReadPresenterImplt} runs it. */
public interface MarkReadPresenter {
    void setmarkasread(String userid, String usertype);
}

package com.taldato.app.presenters.homefeed;

/** Request a screen makes for the home feed; {@link HomeFeedListPresenterImplt} runs it. */
public interface HomeFeedListPresenter {
    void homefeed(String number, String status, String page);
}

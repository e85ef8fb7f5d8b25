package com.taldato.app.presenters.homefeed;

/**
 * Web call for the home feed, made by {@link HomeFeedListInteractorImplt}; the reply goes to a
 * {@link HomeFeedListListner}.
 */
public interface HomeFeedListInteractor {
    void homefeed(String number, String status, String page, HomeFeedListListner homeFeedListListner);
}

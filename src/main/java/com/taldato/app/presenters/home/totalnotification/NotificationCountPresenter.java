package com.taldato.app.presenters.home.totalnotification;

/**
 * Request a screen makes for the total notification count; {@link NotificationCountPresenterImplt}
 * runs it.
 */
public interface NotificationCountPresenter {
    void settotalcount(String user_id);
}

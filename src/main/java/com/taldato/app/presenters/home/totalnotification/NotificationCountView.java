package com.taldato.app.presenters.home.totalnotification;

import com.taldato.app.response.home.TotalNotificationResponse;

/**
 * Screen for the total notification count, fed by {@link NotificationCountPresenterImplt}: progress on
 * and off, then the {@link TotalNotificationResponse} reply or the error text.
 */
public interface NotificationCountView {
    void showProgress();

    void hideProgress();

    void onSuccess(TotalNotificationResponse totalNotificationResponse);

    void onError(String error);
}

package com.taldato.app.presenters.create.sendnotification;

import com.taldato.app.response.create.createnotification.NotificationResponse;

/**
 * Screen for sending a push notification, fed by {@link NotificationPresenterImplt}: progress on and
 * off, then the {@link NotificationResponse} reply or the error text.
 */
public interface NotificationView {
    void showProgress();

    void hideProgress();

    void onSuccess(NotificationResponse object);

    void onError(String message);
}

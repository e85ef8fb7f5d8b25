package com.taldato.app.presenters.home.totalnotification;

import com.taldato.app.response.home.TotalNotificationResponse;

/**
 * Callbacks of {@link NotificationCountInteractorImplt}: the {@link TotalNotificationResponse} reply
 * or the error text.
 */
public interface NotificationCountListner {
    void onSuccess(TotalNotificationResponse totalNotificationResponse);

    void onError(String error);
}

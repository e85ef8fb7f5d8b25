package com.taldato.app.presenters.create.sendnotification;

import com.taldato.app.response.create.createnotification.NotificationResponse;

/**
 * Callbacks of {@link NotificationInteractorImplt}: the {@link NotificationResponse} reply or the
 * error text.
 */
public interface NotificationListner {
    void onSuccess(NotificationResponse object);

    void onError(String message);
}

package com.taldato.app.presenters.home.totalnotification;

/**
 * Web call for the total notification count, made by {@link NotificationCountInteractorImplt}; the
 * reply goes to a {@link NotificationCountListner}.
 */
public interface NotificationCountInteractor {
    void notifycount(String user_id, NotificationCountListner notificationCountListner);
}

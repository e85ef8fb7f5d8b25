package com.taldato.app.presenters.create.sendnotification;

import java.util.HashMap;

/**
 * Web call for sending a push notification, made by {@link NotificationInteractorImplt}; the reply
 * goes to a {@link NotificationListner}.
 */
public interface NotificationInteractor {
    void createnotification(HashMap map, NotificationListner createNotifyListner);
}

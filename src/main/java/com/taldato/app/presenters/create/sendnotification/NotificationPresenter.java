package com.taldato.app.presenters.create.sendnotification;

import java.util.HashMap;

/** Request a screen makes for sending a push notification; {@link NotificationPresenterImplt} runs it. */
public interface NotificationPresenter {
    void createnotification(HashMap map);
}

package com.taldato.app.presenters.create.createnotification;

import java.util.HashMap;

/**
 * Request a screen makes for a new news or general notification; {@link CreateNotifyPresenterImplt}
 * runs it.
 */
public interface CreateNotifyPresenter {
    void createnotification(HashMap map);
}

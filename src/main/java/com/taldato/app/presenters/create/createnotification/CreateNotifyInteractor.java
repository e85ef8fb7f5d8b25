package com.taldato.app.presenters.create.createnotification;

import java.util.HashMap;

/**
 * Web call for a new news or general notification, made by {@link CreateNotifyInteractorImplt}; the
 * reply goes to a {@link CreateNotifyListner}.
 */
public interface CreateNotifyInteractor {
    void createnotification(HashMap map, CreateNotifyListner createNotifyListner);
}

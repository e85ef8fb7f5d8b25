package com.taldato.app.presenters.create.editNotification;

import java.util.HashMap;

/**
 * Request a screen makes for editing a news or general notification; {@link EditGeneralPresenterImplt}
 * runs it.
 */
public interface EditGeneralPresenter {
    void editnotification(HashMap map);
}

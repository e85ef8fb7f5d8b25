package com.taldato.app.presenters.create.editNotification;

import java.util.HashMap;

/**
 * Web call for editing a news or general notification, made by {@link EditGeneralInteractorImplt}; the
 * reply goes to a {@link EditGeneralListner}.
 */
public interface EditGeneralInteractor {
    void editenotification(HashMap map, EditGeneralListner editGeneralListner);
}

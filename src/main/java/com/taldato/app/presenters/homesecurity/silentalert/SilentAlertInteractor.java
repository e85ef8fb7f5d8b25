package com.taldato.app.presenters.homesecurity.silentalert;

import java.util.HashMap;

/**
 * Web call for a silent alert, made by {@link SilentAlertInteractorImplt}; the reply goes to a
 * {@link SilentAlertListner}.
 */
public interface SilentAlertInteractor {
    void silentalert(HashMap inputParams, SilentAlertListner silentAlertListner);
}

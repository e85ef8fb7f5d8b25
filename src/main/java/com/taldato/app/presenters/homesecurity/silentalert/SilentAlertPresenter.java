package com.taldato.app.presenters.homesecurity.silentalert;

import java.util.HashMap;

/** Request a screen makes for a silent alert; {@link SilentAlertPresenterImPlt} runs it. */
public interface SilentAlertPresenter {
    void silentalert(HashMap inputParams);
}

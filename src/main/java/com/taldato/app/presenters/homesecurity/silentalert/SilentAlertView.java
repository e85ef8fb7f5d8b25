package com.taldato.app.presenters.homesecurity.silentalert;

import com.taldato.app.response.PostResponse;

/**
 * Screen for a silent alert, fed by {@link SilentAlertPresenterImPlt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface SilentAlertView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String error);
}

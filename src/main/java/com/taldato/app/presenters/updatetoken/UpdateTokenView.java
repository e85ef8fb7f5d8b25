package com.taldato.app.presenters.updatetoken;

import com.taldato.app.response.login.UpdateTokenResponse;

/**
 * Screen for updating the device token, fed by {@link UpdateTokenPresenterImplt}: progress on and off,
 * then the {@link UpdateTokenResponse} reply or the error text.
 */
public interface UpdateTokenView {
    void showProgress();

    void hideProgress();

    void onSuccess(UpdateTokenResponse postResponse);

    void onError(String msg);
}

package com.taldato.app.presenters.updatetoken;

import com.taldato.app.response.login.UpdateTokenResponse;

/**
 * Callbacks of {@link UpdateTokenInteractorImplt}: the {@link UpdateTokenResponse} reply or the error
 * text.
 */
public interface UpdateTokenListner {
    void onSuccess(UpdateTokenResponse postResponse);

    void onError(String msg);
}

package com.taldato.app.presenters.signup.validmail;

import com.taldato.app.response.signup.ValidEmailResponse;

/**
 * Screen for checking an e-mail address, fed by {@link ValidEMailPresenterImplt}: progress on and off,
 * then the {@link ValidEmailResponse} reply or the error text.
 */
public interface ValidEMailView {
    void showProgress();

    void hideProgress();

    void onSuccess(ValidEmailResponse validEmailResponse);

    void onError(String error);
}

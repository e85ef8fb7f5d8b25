package com.taldato.app.presenters.signup.validmail;

import com.taldato.app.response.signup.ValidEmailResponse;

/** Callbacks of {@link ValidEMailInteractorImplt}: the {@link ValidEmailResponse} reply or the error text. */
public interface ValidEMailListner {
    void onSuccess(ValidEmailResponse validEmailResponse);

    void onError(String error);
}

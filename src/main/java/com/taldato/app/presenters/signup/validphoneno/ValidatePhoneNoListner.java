package com.taldato.app.presenters.signup.validphoneno;

import com.taldato.app.response.signup.ValidPhonenoResponse;

/**
 * Callbacks of {@link ValidatePhoneNoInteractorImplt}: the {@link ValidPhonenoResponse} reply or the
 * error text.
 */
public interface ValidatePhoneNoListner {
    void onSuccess(ValidPhonenoResponse validPhonenoResponse);

    void onError(String error);
}

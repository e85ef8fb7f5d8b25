package com.taldato.app.presenters.signup.validphoneno;

import com.taldato.app.response.signup.ValidPhonenoResponse;

/**
 * Screen for checking a phone number, fed by {@link ValidatePhoneNoPresenterImplt}: progress on and
 * off, then the {@link ValidPhonenoResponse} reply or the error text.
 */
public interface ValidatePhoneNoView {
    void showProgress();

    void hideProgress();

    void onSuccess(ValidPhonenoResponse validPhonenoResponse);

    void onError(String error);
}

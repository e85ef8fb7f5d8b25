package com.taldato.app.presenters.signup.verifyotp;

import com.taldato.app.response.signup.OTPUserResponse;

/**
 * Screen for OTP verification, fed by {@link VerifyOtpPresenterImplt}: progress on and off, then the
 * {@link OTPUserResponse} reply or the error text.
 */
public interface VerifyOtpView {
    void showProgress();

    void hideProgress();

    void onSuccess(OTPUserResponse userResponse);

    void onError(String error);
}

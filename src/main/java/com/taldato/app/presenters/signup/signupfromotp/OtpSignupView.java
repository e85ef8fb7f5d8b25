package com.taldato.app.presenters.signup.signupfromotp;

import com.taldato.app.response.signup.SignupResponse;

/**
 * Screen for signup after OTP, fed by {@link OtpSignupPresenterImplt}: progress on and off, then the
 * {@link SignupResponse} reply or the error text.
 */
public interface OtpSignupView {
    void showProgress();

    void hideProgress();

    void onSuccess(SignupResponse signupResponse);

    void onError(String error);
}

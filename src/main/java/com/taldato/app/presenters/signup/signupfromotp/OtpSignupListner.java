package com.taldato.app.presenters.signup.signupfromotp;

import com.taldato.app.response.signup.SignupResponse;

/** Callbacks of {@link OtpSignupInteractorImplt}: the {@link SignupResponse} reply or the error text. */
public interface OtpSignupListner {
    void onSuccess(SignupResponse signupResponse);

    void onError(String error);
}

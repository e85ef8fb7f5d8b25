package com.taldato.app.presenters.signup.signupfromotp;

import com.taldato.app.model.OtpSignupJson;

/**
 * Web call for signup after OTP, made by {@link OtpSignupInteractorImplt}; the reply goes to a
 * {@link OtpSignupListner}.
 */
public interface OtpSignupInteractor {
    void signup(OtpSignupJson signupJson, OtpSignupListner otpSignupListner);
}

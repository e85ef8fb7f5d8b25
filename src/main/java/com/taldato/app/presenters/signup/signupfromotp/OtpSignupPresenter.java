package com.taldato.app.presenters.signup.signupfromotp;

import com.taldato.app.model.OtpSignupJson;

/** Request a screen makes for signup after OTP; {@link OtpSignupPresenterImplt} runs it. */
public interface OtpSignupPresenter {
    void setSignupJson(OtpSignupJson signupJson);
}

package com.taldato.app.presenters.signup.verifyotp;

/** Request a screen makes for OTP verification; {@link VerifyOtpPresenterImplt} runs it. */
public interface VerifyOtpPresenter {
    void setotp(String otp);
}

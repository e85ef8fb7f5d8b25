package com.taldato.app.presenters.signup.verifyotp;

/**
 * Web call for OTP verification, made by {@link VerifyOtpInteractorImplt}; the reply goes to a
 * {@link VerifyOtpListner}.
 */
public interface VerifyOtpInteractor {
    void verifyotp(String otp, VerifyOtpListner verifyOtpListner);
}

package com.taldato.app.presenters.signup.verifyotp;

import com.taldato.app.response.signup.OTPUserResponse;

/** Callbacks of {@link VerifyOtpInteractorImplt}: the {@link OTPUserResponse} reply or the error text. */
public interface VerifyOtpListner {
    void onSuccess(OTPUserResponse userResponse);

    void onError(String error);
}

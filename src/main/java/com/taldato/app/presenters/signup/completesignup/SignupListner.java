package com.taldato.app.presenters.signup.completesignup;

import com.taldato.app.response.signup.SignupResponse;

/** Callbacks of {@link SignupInteractorImplt}: the {@link SignupResponse} reply or the error text. */
public interface SignupListner {
    void onSuccess(SignupResponse signupResponse);

    void onError(String message);
}

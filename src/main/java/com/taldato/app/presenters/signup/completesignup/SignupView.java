package com.taldato.app.presenters.signup.completesignup;

import com.taldato.app.response.signup.SignupResponse;

/**
 * Screen for completing signup, fed by {@link SignupPresenterImplt}: progress on and off, then the
 * {@link SignupResponse} reply or the error text.
 */
public interface SignupView {
    void showProgress();

    void hideProgress();

    void onSuccess(SignupResponse signupResponse);

    void onError(String message);
}

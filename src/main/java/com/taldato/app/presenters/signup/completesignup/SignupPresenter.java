package com.taldato.app.presenters.signup.completesignup;

import com.taldato.app.model.SignupJson;

/** Request a screen makes for completing signup; {@link SignupPresenterImplt} runs it. */
public interface SignupPresenter {
    void setSignupJson(SignupJson signupJson);
}

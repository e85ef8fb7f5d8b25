package com.taldato.app.presenters.signup.completesignup;

import com.taldato.app.model.SignupJson;

/**
 * Web call for completing signup, made by {@link SignupInteractorImplt}; the reply goes to a
 * {@link SignupListner}.
 */
public interface SignupInteractor {
    void signup(SignupJson signupJson, SignupListner signupListner);
}

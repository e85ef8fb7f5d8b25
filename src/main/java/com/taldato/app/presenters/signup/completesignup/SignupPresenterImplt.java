/*
 * Connects a signup screen to SignupInteractorImplt. setSignupJson shows progress and starts the
 * signup request with this presenter as listener, and both callbacks hide progress before passing
 * the SignupResponse or error message to the view.
 */
package com.taldato.app.presenters.signup.completesignup;

import com.taldato.app.model.SignupJson;
import com.taldato.app.response.signup.SignupResponse;

public class SignupPresenterImplt implements SignupPresenter, SignupListner {
    SignupView signupView;
    SignupInteractor signupInteractor;


    public SignupPresenterImplt(SignupView signupView) {
        this.signupView=signupView;
        this.signupInteractor=new SignupInteractorImplt();

    }

    @Override
    public void onSuccess(SignupResponse signupResponse) {
        signupView.hideProgress();
        signupView.onSuccess(signupResponse);

    }

    @Override
    public void onError(String message) {
        signupView.hideProgress();
        signupView.onError(message);
    }

    /**
     * Despite its name this does not keep the object; it starts the signup request at once.
     */
    @Override
    public void setSignupJson(SignupJson signupJson) {
        signupView.showProgress();
        signupInteractor.signup(signupJson,this);

    }
}

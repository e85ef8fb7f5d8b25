/*
 * Connects the OTP signup screen to its interactor. setSignupJson shows progress and submits the
 * form. The two listener callbacks hide progress and forward the SignupResponse or the error
 * message to the view.
 */
package com.taldato.app.presenters.signup.signupfromotp;

import com.taldato.app.model.OtpSignupJson;
import com.taldato.app.response.signup.SignupResponse;

public class OtpSignupPresenterImplt implements OtpSignupPresenter, OtpSignupListner {
    OtpSignupView otpSignupView;
    OtpSignupInteractor otpSignupInteractor;

    public  OtpSignupPresenterImplt(OtpSignupView otpSignupView)
    {
        this.otpSignupView=otpSignupView;
        otpSignupInteractor= new OtpSignupInteractorImplt();
    }
    @Override
    public void onSuccess(SignupResponse signupResponse) {
        otpSignupView.hideProgress();
        otpSignupView.onSuccess(signupResponse);
    }

    @Override
    public void onError(String error) {
        otpSignupView.hideProgress();
        otpSignupView.onError(error);
    }

    @Override
    public void setSignupJson(OtpSignupJson signupJson) {
        // Showing progress before submitting keeps it paired with the hide in onSuccess or
        // onError.
        otpSignupView.showProgress();
        otpSignupInteractor.signup(signupJson, this);
    }
}

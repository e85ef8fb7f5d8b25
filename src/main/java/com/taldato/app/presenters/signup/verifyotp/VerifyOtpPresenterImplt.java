/*
 * Presenter for the OTP entry screen. setotp shows progress and starts verification with itself as
 * listener. onSuccess or onError then hides progress before handing the user response or error
 * message to the view.
 */
package com.taldato.app.presenters.signup.verifyotp;

import com.taldato.app.response.signup.OTPUserResponse;

public class VerifyOtpPresenterImplt implements VerifyOtpPresenter, VerifyOtpListner {
    VerifyOtpView verifyOtpView;
    VerifyOtpInteractor verifyOtpInteractor;

    public  VerifyOtpPresenterImplt(VerifyOtpView verifyOtpView)
    {
        this.verifyOtpView=verifyOtpView;
        verifyOtpInteractor= new VerifyOtpInteractorImplt();
    }
    @Override
    public void onSuccess(OTPUserResponse userResponse) {
        verifyOtpView.hideProgress();
        verifyOtpView.onSuccess(userResponse);
    }

    @Override
    public void onError(String error) {
        verifyOtpView.hideProgress();
        verifyOtpView.onError(error);
    }

    @Override
    public void setotp(String otp) {
        // Progress is shown before the request so that each callback's hide has a matching show.
        verifyOtpView.showProgress();
        verifyOtpInteractor.verifyotp(otp, this);
    }
}

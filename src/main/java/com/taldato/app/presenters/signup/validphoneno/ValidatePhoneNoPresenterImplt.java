/*
 * Runs the phone number check for a view. setvalidnumber shows progress and passes the number and
 * ic_code to its interactor, registering itself as the listener. Each callback hides progress
 * before forwarding the response or the message.
 */
package com.taldato.app.presenters.signup.validphoneno;

import com.taldato.app.response.signup.ValidPhonenoResponse;

public class ValidatePhoneNoPresenterImplt implements ValidatePhoneNoPresenter, ValidatePhoneNoListner {
    ValidatePhoneNoView validatePhoneNoView;
    ValidatePhoneNoInteractor validatePhoneNoInteractor;

    public  ValidatePhoneNoPresenterImplt(ValidatePhoneNoView validatePhoneNoView)
    {
        this.validatePhoneNoView=validatePhoneNoView;
        validatePhoneNoInteractor= new ValidatePhoneNoInteractorImplt();
    }
    @Override
    public void onSuccess(ValidPhonenoResponse validPhonenoResponse) {
        validatePhoneNoView.hideProgress();
        // The response is whatever 2xx body the interactor received. Whether the number is
        // acceptable is not checked here but left to the view.
        validatePhoneNoView.onSuccess(validPhonenoResponse);
    }

    @Override
    public void onError(String error) {
        validatePhoneNoView.hideProgress();
        validatePhoneNoView.onError(error);
    }

    @Override
    public void setvalidnumber(String phonenumber, String iccode) {
        validatePhoneNoView.showProgress();
        validatePhoneNoInteractor.validno(phonenumber, iccode, this);
    }
}

package com.taldato.app.presenters.signup.validphoneno;

/** Request a screen makes for checking a phone number; {@link ValidatePhoneNoPresenterImplt} runs it. */
public interface ValidatePhoneNoPresenter {
    void setvalidnumber(String phonenumber, String iccode);
}

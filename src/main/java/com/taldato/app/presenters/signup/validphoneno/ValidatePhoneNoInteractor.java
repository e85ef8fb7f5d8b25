package com.taldato.app.presenters.signup.validphoneno;

/**
 * Web call for checking a phone number, made by {@link ValidatePhoneNoInteractorImplt}; the reply goes
 * to a {@link ValidatePhoneNoListner}.
 */
public interface ValidatePhoneNoInteractor {
    void validno(String phoneno, String ic_code, ValidatePhoneNoListner validatePhoneNoListner);
}

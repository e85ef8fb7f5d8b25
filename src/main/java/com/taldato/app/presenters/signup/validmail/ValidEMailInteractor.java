package com.taldato.app.presenters.signup.validmail;

/**
 * Web call for checking an e-mail address, made by {@link ValidEMailInteractorImplt}; the reply goes
 * to a {@link ValidEMailListner}.
 */
public interface ValidEMailInteractor {
    void validemail(String estateid, String email, ValidEMailListner validEMailListner);
}

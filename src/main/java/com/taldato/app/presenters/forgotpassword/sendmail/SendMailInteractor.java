package com.taldato.app.presenters.forgotpassword.sendmail;

/**
 * Web call for the forgot-password mail, made by {@link SendMailInteractorImplt}; the reply goes to a
 * {@link SendMailListner}.
 */
public interface SendMailInteractor {
    void sendemail(String email, SendMailListner sendMailListner);
}

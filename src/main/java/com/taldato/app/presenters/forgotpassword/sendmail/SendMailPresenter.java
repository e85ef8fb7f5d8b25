package com.taldato.app.presenters.forgotpassword.sendmail;

/** Request a screen makes for the forgot-password mail; {@link SendMailPresenterImplt} runs it. */
public interface SendMailPresenter {
    void sendemail(String email);
}

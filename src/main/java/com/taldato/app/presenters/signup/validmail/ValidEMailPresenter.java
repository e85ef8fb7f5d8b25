package com.taldato.app.presenters.signup.validmail;

/** Request a screen makes for checking an e-mail address; {@link ValidEMailPresenterImplt} runs it. */
public interface ValidEMailPresenter {
    void setvalidemial(String estateid, String email);
}

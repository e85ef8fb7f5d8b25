package com.taldato.app.presenters.accesscontrol.authorisation;

import java.util.HashMap;

/**
 * Requests a screen makes for access-control authorisation and its OTP;
 * {@link AuthorisationPresenterImplt} runs them.
 */
public interface AuthorisationPresenter {
    void authorisation(HashMap hashMap);

    void sendotp(HashMap hashMap);

    void resendotp(HashMap hashMap);
}

package com.taldato.app.presenters.accesscontrol.authorisation;

import java.util.HashMap;

/**
 * Web calls for access-control authorisation and its OTP, made by
 * {@link AuthorisationInteractorImplt}; the reply goes to a {@link AuthorisationListner}.
 */
public interface AuthorisationInteractor {
    void authorisation(HashMap hashMap, AuthorisationListner authorisationListner);

    void sendotp(HashMap hashMap, AuthorisationListner authorisationListner);

    void resendotp(HashMap hashMap, AuthorisationListner authorisationListner);
}

package com.taldato.app.presenters.accesscontrol.authorisation;

import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;

/**
 * Callbacks of {@link AuthorisationInteractorImplt}: the {@link UserAuthorisationResponse} reply or
 * the error text.
 */
public interface AuthorisationListner {
    void onSuccess(UserAuthorisationResponse authenticationResponse);

    void onError(String message);
}

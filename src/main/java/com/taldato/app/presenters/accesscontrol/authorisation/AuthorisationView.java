package com.taldato.app.presenters.accesscontrol.authorisation;

import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;

/**
 * Screen for access-control authorisation and its OTP, fed by {@link AuthorisationPresenterImplt}:
 * progress on and off, then the {@link UserAuthorisationResponse} reply or the error text.
 */
public interface AuthorisationView {
    void showProgress();

    void hideProgress();

    void onSuccess(UserAuthorisationResponse authenticationResponse);

    void onError(String message);
}

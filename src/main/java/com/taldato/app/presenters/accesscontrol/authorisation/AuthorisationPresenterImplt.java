/*
 * Presenter for the authorisation screen. Each of authorisation, sendotp and resendotp shows
 * progress, then calls the matching interactor method with this presenter as listener. One
 * onSuccess and one onError serve all three, hiding progress before forwarding to the view.
 */
package com.taldato.app.presenters.accesscontrol.authorisation;

import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;

import java.util.HashMap;

public class AuthorisationPresenterImplt implements AuthorisationListner, AuthorisationPresenter {

    AuthorisationView authorisationView;
    AuthorisationInteractor authorisationInteractor;

    public AuthorisationPresenterImplt(AuthorisationView authorisationView) {
        this.authorisationView = authorisationView;
        this.authorisationInteractor = new AuthorisationInteractorImplt();
    }

    @Override
    public void onSuccess(UserAuthorisationResponse authenticationResponse) {
        authorisationView.hideProgress();
        // The view receives no hint of which request succeeded, so it must keep that context
        // itself.
        authorisationView.onSuccess(authenticationResponse);
    }

    @Override
    public void onError(String message) {
        authorisationView.hideProgress();
        authorisationView.onError(message);
    }

    @Override
    public void authorisation(HashMap hashMap) {
        authorisationView.showProgress();
        authorisationInteractor.authorisation(hashMap, this);
    }

    @Override
    public void sendotp(HashMap hashMap) {
        authorisationView.showProgress();
        // Nothing here cancels an earlier request, so overlapping calls each deliver a result.
        authorisationInteractor.sendotp(hashMap, this);
    }

    @Override
    public void resendotp(HashMap hashMap) {
        authorisationView.showProgress();
        authorisationInteractor.resendotp(hashMap, this);
    }
}

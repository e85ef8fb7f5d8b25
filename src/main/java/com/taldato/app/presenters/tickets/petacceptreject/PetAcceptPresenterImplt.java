/*
 * Mediates between a PetAcceptView and PetAcceptInteractorImplt. petacceptreject shows progress
 * and starts the request, and the presenter, acting as listener, hides progress on either outcome
 * before passing the result on.
 */
package com.taldato.app.presenters.tickets.petacceptreject;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class PetAcceptPresenterImplt implements PetAcceptListner, PetAcceptPresenter {
    PetAcceptView acceptView;
    PetAcceptInteractor acceptInteractor;

    public PetAcceptPresenterImplt(PetAcceptView acceptView) {
        this.acceptView = acceptView;
        acceptInteractor = new PetAcceptInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        acceptView.hideProgress();
        acceptView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        acceptView.hideProgress();
        acceptView.onError(message);
    }

    @Override
    public void petacceptreject(HashMap map) {
        // Progress is shown before the asynchronous call so that the hideProgress in onSuccess or
        // onError closes it.
        acceptView.showProgress();
        acceptInteractor.petacceptreject(map, this);

    }
}

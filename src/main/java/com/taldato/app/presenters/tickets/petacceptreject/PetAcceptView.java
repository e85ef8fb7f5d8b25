package com.taldato.app.presenters.tickets.petacceptreject;

import com.taldato.app.response.PostResponse;

/**
 * Screen for approving or rejecting a pet, fed by {@link PetAcceptPresenterImplt}: progress on and
 * off, then the {@link PostResponse} reply or the error text.
 */
public interface PetAcceptView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.pets.deletepet;

import com.taldato.app.response.PostResponse;

/**
 * Screen for deleting a pet, fed by {@link DeletePetPresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface DeletePetView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

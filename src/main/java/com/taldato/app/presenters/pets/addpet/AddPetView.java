package com.taldato.app.presenters.pets.addpet;

import com.taldato.app.response.PostResponse;

/**
 * Screen for adding a pet, fed by {@link AddPetPresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface AddPetView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

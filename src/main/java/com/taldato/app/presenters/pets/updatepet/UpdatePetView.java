package com.taldato.app.presenters.pets.updatepet;

import com.taldato.app.response.PostResponse;

/**
 * Screen for editing a pet, fed by {@link UpdatePetPresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface UpdatePetView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

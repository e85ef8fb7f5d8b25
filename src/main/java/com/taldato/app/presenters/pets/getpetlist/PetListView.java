package com.taldato.app.presenters.pets.getpetlist;

import com.taldato.app.response.pets.GetPetResponse;

/**
 * Screen for the pet list, fed by {@link PetListPresenterImplt}: progress on and off, then the
 * {@link GetPetResponse} reply or the error text.
 */
public interface PetListView {
    void showProgress();

    void hideProgress();

    void onSuccess(GetPetResponse postResponse);

    void onError(String message);
}

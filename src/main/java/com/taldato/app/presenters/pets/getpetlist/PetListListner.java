package com.taldato.app.presenters.pets.getpetlist;

import com.taldato.app.response.pets.GetPetResponse;

/** Callbacks of {@link PetListInteractorImplt}: the {@link GetPetResponse} reply or the error text. */
public interface PetListListner {
    void onSuccess(GetPetResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.pets.addpet;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link AddPetInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface AddPetListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

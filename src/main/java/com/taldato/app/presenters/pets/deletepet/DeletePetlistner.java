package com.taldato.app.presenters.pets.deletepet;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link DeletePetInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface DeletePetlistner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.pets.updatepet;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link UpdatePetInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface UpdatePetListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

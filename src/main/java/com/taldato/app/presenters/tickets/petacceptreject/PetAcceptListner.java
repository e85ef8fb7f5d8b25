package com.taldato.app.presenters.tickets.petacceptreject;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link PetAcceptInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface PetAcceptListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

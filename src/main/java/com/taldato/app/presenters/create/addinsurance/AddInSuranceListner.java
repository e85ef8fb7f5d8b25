package com.taldato.app.presenters.create.addinsurance;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link AddInSuranceInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface AddInSuranceListner {
    void onSuccess(PostResponse object);

    void onError(String message);
}

package com.taldato.app.presenters.create.editNotification;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link EditGeneralInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface EditGeneralListner {
    void onSuccess(PostResponse object);

    void onError(String message);
}

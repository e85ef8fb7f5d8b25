package com.taldato.app.presenters.create.createnotification;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link CreateNotifyInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface CreateNotifyListner {
    void onSuccess(PostResponse object);

    void onError(String message);
}

package com.taldato.app.presenters.updateprofile;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link UpdateProfileInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface UpdateProfileListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

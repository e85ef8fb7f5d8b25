package com.taldato.app.presenters.additionaluser.deleteuser;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link DeleteUserInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface DeleteUserListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

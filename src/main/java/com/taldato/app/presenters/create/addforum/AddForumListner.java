package com.taldato.app.presenters.create.addforum;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link AddForumInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface AddForumListner {
    void onSuccess(PostResponse object);

    void onError(String message);
}

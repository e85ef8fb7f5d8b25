package com.taldato.app.presenters.forum.editforum;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link EditForumInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface EditForumListner {
    void onSuccess(PostResponse postResponse);

    void onError(String error);
}

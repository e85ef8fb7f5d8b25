package com.taldato.app.presenters.forum.closeforum;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link CloseForumInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface CloseForumListner {
    void onSuccess(PostResponse postResponse);

    void onError(String error);
}

package com.taldato.app.presenters.create.addvote;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link AddVoteInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface AddVoteListner {
    void onSuccess(PostResponse object);

    void onError(String message);
}

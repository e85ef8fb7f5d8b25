package com.taldato.app.presenters.tickets.closevote;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link CloseVoteInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface CloseVoteListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.tickets.votecast;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link VoteCastInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface VoteCastListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.tickets.editvote;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link EditVoteInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface EditVoteListner {
    void onSuccess(PostResponse s);

    void onError(String e);
}

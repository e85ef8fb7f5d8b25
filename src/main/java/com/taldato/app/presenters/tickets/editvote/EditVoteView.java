package com.taldato.app.presenters.tickets.editvote;

import com.taldato.app.response.PostResponse;

/**
 * Screen for editing a vote, fed by {@link EditVotePresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface EditVoteView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse s);

    void onError(String e);
}

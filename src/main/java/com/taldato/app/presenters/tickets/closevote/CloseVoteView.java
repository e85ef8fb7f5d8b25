package com.taldato.app.presenters.tickets.closevote;

import com.taldato.app.response.PostResponse;

/**
 * Screen for closing a vote, fed by {@link CloseVotePresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface CloseVoteView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

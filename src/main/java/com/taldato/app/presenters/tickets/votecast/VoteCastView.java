package com.taldato.app.presenters.tickets.votecast;

import com.taldato.app.response.PostResponse;

/**
 * Screen for casting a vote, fed by {@link VoteCastPresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface VoteCastView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

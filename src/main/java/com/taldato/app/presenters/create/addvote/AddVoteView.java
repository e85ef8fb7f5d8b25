package com.taldato.app.presenters.create.addvote;

import com.taldato.app.response.PostResponse;

/**
 * Screen for a new vote, fed by {@link AddVotePresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface AddVoteView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse object);

    void onError(String message);
}

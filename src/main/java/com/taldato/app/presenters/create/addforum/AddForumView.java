package com.taldato.app.presenters.create.addforum;

import com.taldato.app.response.PostResponse;

/**
 * Screen for a new forum topic, fed by {@link AddForumPresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface AddForumView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse object);

    void onError(String message);
}

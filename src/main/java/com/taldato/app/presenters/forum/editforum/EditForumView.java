package com.taldato.app.presenters.forum.editforum;

import com.taldato.app.response.PostResponse;

/**
 * Screen for editing a forum topic, fed by {@link EditForumPresenterImplt}: progress on and off, then
 * the {@link PostResponse} reply or the error text.
 */
public interface EditForumView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String error);
}

package com.taldato.app.presenters.forum.closeforum;

import com.taldato.app.response.PostResponse;

/**
 * Screen for closing a forum topic, fed by {@link CloseForumPresenterImplt}: progress on and off, then
 * the {@link PostResponse} reply or the error text.
 */
public interface CloseForumView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String error);
}

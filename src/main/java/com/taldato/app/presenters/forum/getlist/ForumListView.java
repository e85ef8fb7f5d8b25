package com.taldato.app.presenters.forum.getlist;

import com.taldato.app.response.forum.ForumListingResponse;

/**
 * Screen for the forum topic list, fed by {@link ForumListPresenterImplt}: progress on and off, then
 * the {@link ForumListingResponse} reply or the error text.
 */
public interface ForumListView {
    void showProgress();

    void hideProgress();

    void onSuccess(ForumListingResponse forumListingResponse);

    void onError(String error);
}

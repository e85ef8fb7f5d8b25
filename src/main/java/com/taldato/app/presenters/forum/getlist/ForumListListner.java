package com.taldato.app.presenters.forum.getlist;

import com.taldato.app.response.forum.ForumListingResponse;

/**
 * Callbacks of {@link ForumListInteractorImplt}: the {@link ForumListingResponse} reply or the error
 * text.
 */
public interface ForumListListner {
    void onSuccess(ForumListingResponse forumListingResponse);

    void onError(String error);
}

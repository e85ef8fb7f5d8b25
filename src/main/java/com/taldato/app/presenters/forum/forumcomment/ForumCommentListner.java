package com.taldato.app.presenters.forum.forumcomment;

import com.taldato.app.response.forum.ForumCommentResponse;

/**
 * Callbacks of {@link ForumCommentInteractorImplt}: the {@link ForumCommentResponse} reply or the
 * error text.
 */
public interface ForumCommentListner {
    void onSuccess(ForumCommentResponse postResponse);

    void onError(String error);
}

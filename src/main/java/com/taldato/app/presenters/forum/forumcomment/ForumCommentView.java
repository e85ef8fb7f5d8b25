package com.taldato.app.presenters.forum.forumcomment;

import com.taldato.app.response.forum.ForumCommentResponse;

/**
 * Screen for a forum topic's comments, fed by {@link ForumCommentPresenterImplt}: progress on and off,
 * then the {@link ForumCommentResponse} reply or the error text.
 */
public interface ForumCommentView {
    void showProgress();

    void hideProgress();

    void onSuccess(ForumCommentResponse postResponse);

    void onError(String error);
}

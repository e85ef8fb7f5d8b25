package com.taldato.app.presenters.forum.forumcomment;

import java.util.HashMap;

/**
 * Web call for a forum topic's comments, made by {@link ForumCommentInteractorImplt}; the reply goes
 * to a {@link ForumCommentListner}.
 */
public interface ForumCommentInteractor {
    void forumcomment(HashMap hashMap, ForumCommentListner forumCommentListner);
}

package com.taldato.app.presenters.forum.forumcomment;

import java.util.HashMap;

/** Request a screen makes for a forum topic's comments; {@link ForumCommentPresenterImplt} runs it. */
public interface ForumCommentPresenter {
    void forumcomment(HashMap map);
}

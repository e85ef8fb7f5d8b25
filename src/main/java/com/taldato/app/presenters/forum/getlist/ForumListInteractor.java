package com.taldato.app.presenters.forum.getlist;

import java.util.HashMap;

/**
 * Web call for the forum topic list, made by {@link ForumListInteractorImplt}; the reply goes to a
 * {@link ForumListListner}.
 */
public interface ForumListInteractor {
    void forumlist(HashMap parameter, ForumListListner homeFeedListner);
}

package com.taldato.app.presenters.forum.closeforum;

import java.util.HashMap;

/**
 * Web call for closing a forum topic, made by {@link CloseForumInteractorImplt}; the reply goes to a
 * {@link CloseForumListner}.
 */
public interface CloseForumInteractor {
    void closeforumlist(HashMap hashMap, CloseForumListner forumListListner);
}

package com.taldato.app.presenters.forum.editforum;

import java.util.HashMap;

/**
 * Web call for editing a forum topic, made by {@link EditForumInteractorImplt}; the reply goes to a
 * {@link EditForumListner}.
 */
public interface EditForumInteractor {
    void forumedit(HashMap hashMap, EditForumListner forumListListner);
}

package com.taldato.app.presenters.create.addforum;

import java.util.HashMap;

/**
 * Web call for a new forum topic, made by {@link AddForumInteractorImplt}; the reply goes to a
 * {@link AddForumListner}.
 */
public interface AddForumInteractor {
    void addforum(HashMap map, AddForumListner addForumListner);
}

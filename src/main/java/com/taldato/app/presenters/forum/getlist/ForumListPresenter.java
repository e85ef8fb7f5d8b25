package com.taldato.app.presenters.forum.getlist;

import java.util.HashMap;

/** Request a screen makes for the forum topic list; {@link ForumListPresenterImplt} runs it. */
public interface ForumListPresenter {
    void forumlisting(HashMap parameter);
}

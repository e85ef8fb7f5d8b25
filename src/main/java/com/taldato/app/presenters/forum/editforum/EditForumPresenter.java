package com.taldato.app.presenters.forum.editforum;

import java.util.HashMap;

/** Request a screen makes for editing a forum topic; {@link EditForumPresenterImplt} runs it. */
public interface EditForumPresenter {
    void editforum(HashMap map);
}

package com.taldato.app.presenters.create.addforum;

import java.util.HashMap;

/** Request a screen makes for a new forum topic; {@link AddForumPresenterImplt} runs it. */
public interface AddForumPresenter {
    void addforum(HashMap map);
}

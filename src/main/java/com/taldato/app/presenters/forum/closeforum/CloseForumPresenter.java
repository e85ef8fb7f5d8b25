package com.taldato.app.presenters.forum.closeforum;

import java.util.HashMap;

/** Request a screen makes for closing a forum topic; {@link CloseForumPresenterImplt} runs it. */
public interface CloseForumPresenter {
    void closeforumlisting(HashMap map);
}

package com.taldato.app.presenters.accesscontrol.accessmessages;

import java.util.HashMap;

/** Request a screen makes for the access-control inbox; {@link AccessMessagePresenterImplt} runs it. */
public interface AccessMessagePresenter {
    void access_message(HashMap hashMap);
}

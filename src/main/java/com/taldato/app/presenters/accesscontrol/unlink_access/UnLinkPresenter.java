package com.taldato.app.presenters.accesscontrol.unlink_access;

import java.util.HashMap;

/** Request a screen makes for unlinking an access; {@link UnLinkPresenterImplt} runs it. */
public interface UnLinkPresenter {
    void unlink(HashMap param);
}

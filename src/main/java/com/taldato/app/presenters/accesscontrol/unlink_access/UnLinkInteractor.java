package com.taldato.app.presenters.accesscontrol.unlink_access;

import java.util.HashMap;

/**
 * Web call for unlinking an access, made by {@link UnLinkInteractorImplt}; the reply goes to a
 * {@link UnLinkListner}.
 */
public interface UnLinkInteractor {
    void unlink(HashMap param, UnLinkListner unLinkListner);
}

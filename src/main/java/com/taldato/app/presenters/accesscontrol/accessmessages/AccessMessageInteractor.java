package com.taldato.app.presenters.accesscontrol.accessmessages;

import java.util.HashMap;

/**
 * Web call for the access-control inbox, made by {@link AccessMessageInteractorImplt}; the reply goes
 * to a {@link AccessMessageListner}.
 */
public interface AccessMessageInteractor {
    void accessmessage(HashMap hashMap, AccessMessageListner accessMessageListner);
}

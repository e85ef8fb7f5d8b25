package com.taldato.app.presenters.accesscontrol.accessmessages;

import com.taldato.app.response.accesscontrol.AccessMessageResponse;

/**
 * Callbacks of {@link AccessMessageInteractorImplt}: the {@link AccessMessageResponse} reply or the
 * error text.
 */
public interface AccessMessageListner {
    void onSuccess(AccessMessageResponse accessMessageResponse);

    void onError(String message);
}

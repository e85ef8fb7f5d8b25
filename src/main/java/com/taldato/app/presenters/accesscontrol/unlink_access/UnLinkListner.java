package com.taldato.app.presenters.accesscontrol.unlink_access;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link UnLinkInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface UnLinkListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

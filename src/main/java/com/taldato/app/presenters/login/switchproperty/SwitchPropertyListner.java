package com.taldato.app.presenters.login.switchproperty;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link SwitchPropertyInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface SwitchPropertyListner {
    void onSuccess(PostResponse postResponse);

    void onError(String error);
}

package com.taldato.app.presenters.homesecurity.addtipoff;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link AddTipOffInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface AddTipOffListner {
    void onSuccess(PostResponse postResponse);

    void onError(String error);
}

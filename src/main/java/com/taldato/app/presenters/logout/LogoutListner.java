package com.taldato.app.presenters.logout;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link LogoutInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface LogoutListner {
    void onSuccess(PostResponse loginResponse);

    void onError(String error);
}

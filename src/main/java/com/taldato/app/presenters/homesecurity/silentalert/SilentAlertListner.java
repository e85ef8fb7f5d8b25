package com.taldato.app.presenters.homesecurity.silentalert;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link SilentAlertInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface SilentAlertListner {
    void onSuccess(PostResponse postResponse);

    void onError(String error);
}

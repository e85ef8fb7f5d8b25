package com.taldato.app.presenters.homesecurity.addcommunityalert;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link CommunityAlertInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface CommunityAlertListner {
    void onSuccess(PostResponse message);

    void onError(String error);
}

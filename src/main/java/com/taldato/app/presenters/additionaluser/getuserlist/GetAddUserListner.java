package com.taldato.app.presenters.additionaluser.getuserlist;

import com.taldato.app.response.additionaluser.AdditionalUserListResponse;

/**
 * Callbacks of {@link GetAddUserInteractorImplt}: the {@link AdditionalUserListResponse} reply or the
 * error text.
 */
public interface GetAddUserListner {
    void onSuccess(AdditionalUserListResponse postResponse);

    void onError(String message);
}

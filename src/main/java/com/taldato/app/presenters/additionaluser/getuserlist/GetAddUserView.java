package com.taldato.app.presenters.additionaluser.getuserlist;

import com.taldato.app.response.additionaluser.AdditionalUserListResponse;

/**
 * Screen for the additional-user list, fed by {@link GetAddUserPresenterImplt}: progress on and off,
 * then the {@link AdditionalUserListResponse} reply or the error text.
 */
public interface GetAddUserView {
    void showProgress();

    void hideProgress();

    void onSuccess(AdditionalUserListResponse postResponse);

    void onError(String message);
}

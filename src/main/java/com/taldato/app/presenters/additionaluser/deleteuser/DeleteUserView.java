package com.taldato.app.presenters.additionaluser.deleteuser;

import com.taldato.app.response.PostResponse;

/**
 * Screen for deleting an additional user and its OTP, fed by {@link DeleteUserPresenterImplt}:
 * progress on and off, then the {@link PostResponse} reply or the error text.
 */
public interface DeleteUserView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

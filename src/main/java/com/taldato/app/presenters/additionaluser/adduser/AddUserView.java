package com.taldato.app.presenters.additionaluser.adduser;

import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;

/**
 * Screen for adding an additional user, fed by {@link AddUserPresenterImplt}: progress on and off,
 * then the {@link AddAdditionalUserResponse} reply or the error text.
 */
public interface AddUserView {
    void showProgress();

    void hideProgress();

    void onSuccess(AddAdditionalUserResponse addAdditionalUserResponse);

    void onError(String message);
}

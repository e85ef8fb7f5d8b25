package com.taldato.app.presenters.additionaluser.edituser;

import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;

/**
 * Screen for editing an additional user, fed by {@link EditUserPresenterImplt}: progress on and off,
 * then the {@link AddAdditionalUserResponse} reply or the error text.
 */
public interface EditUserview {
    void showProgress();

    void hideProgress();

    void onSuccess(AddAdditionalUserResponse addAdditionalUserResponse);

    void onError(String message);
}

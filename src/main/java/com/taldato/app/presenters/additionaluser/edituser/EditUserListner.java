package com.taldato.app.presenters.additionaluser.edituser;

import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;

/**
 * Callbacks of {@link EditUserInteractorImplt}: the {@link AddAdditionalUserResponse} reply or the
 * error text.
 */
public interface EditUserListner {
    void onSuccess(AddAdditionalUserResponse addAdditionalUserResponse);

    void onError(String message);
}

package com.taldato.app.presenters.additionaluser.adduser;

import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;

/**
 * Callbacks of {@link AddUserInteractorImplt}: the {@link AddAdditionalUserResponse} reply or the
 * error text.
 */
public interface AddUserListner {
    void onSuccess(AddAdditionalUserResponse addAdditionalUserResponse);

    void onError(String message);
}

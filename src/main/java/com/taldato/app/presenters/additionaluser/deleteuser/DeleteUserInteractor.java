package com.taldato.app.presenters.additionaluser.deleteuser;

import java.util.HashMap;

/**
 * Web calls for deleting an additional user and its OTP, made by {@link DeleteUserInteractorImplt};
 * the reply goes to a {@link DeleteUserListner}.
 */
public interface DeleteUserInteractor {
    void deleteuser(HashMap map, DeleteUserListner deleteUserListner);

    void sendotp_pin(HashMap map, DeleteUserListner deleteUserListner);
}

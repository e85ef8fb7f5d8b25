package com.taldato.app.presenters.additionaluser.deleteuser;

import java.util.HashMap;

/**
 * Requests a screen makes for deleting an additional user and its OTP;
 * {@link DeleteUserPresenterImplt} runs them.
 */
public interface DeleteUserPresenter {
    void deleteuser(HashMap map);

    void sendotp_pinuser(HashMap map);
}

package com.taldato.app.presenters.login.userlogin;

import com.taldato.app.response.login.LoginResponse;

/** Callbacks of {@link LoginInteractorImplt}: the {@link LoginResponse} reply or the error text. */
public interface LoginListner {
    void onSuccess(LoginResponse loginResponse);

    void onError(String error);
}

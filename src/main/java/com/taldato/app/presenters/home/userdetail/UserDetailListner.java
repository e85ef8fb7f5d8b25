package com.taldato.app.presenters.home.userdetail;

import com.taldato.app.response.login.LoginResponse;

/** Callbacks of {@link UserDetailInteractorImplt}: the {@link LoginResponse} reply or the error text. */
public interface UserDetailListner {
    void onSuccess(LoginResponse loginResponse);

    void onError(String error);
}

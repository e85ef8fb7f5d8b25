package com.taldato.app.presenters.login.userlogin;

import com.taldato.app.response.login.LoginResponse;

/**
 * Screen for login, fed by {@link LoginPresenterImplt}: progress on and off, then the
 * {@link LoginResponse} reply or the error text.
 */
public interface LoginView {
    void showProgress();

    void hideProgress();

    void onSuccess(LoginResponse loginResponse);

    void onError(String error);
}

package com.taldato.app.presenters.home.userdetail;

import com.taldato.app.response.login.LoginResponse;

/**
 * Screen for the user's details, fed by {@link UserDetailPresenterImplt}: progress on and off, then
 * the {@link LoginResponse} reply or the error text.
 */
public interface UserDetailView {
    void showProgress();

    void hideProgress();

    void onSuccess(LoginResponse loginResponse);

    void onError(String error);
}

package com.taldato.app.presenters.logout;

import com.taldato.app.response.PostResponse;

/**
 * Screen for logout, fed by {@link LogoutPresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface LogoutView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse loginResponse);

    void onError(String error);
}

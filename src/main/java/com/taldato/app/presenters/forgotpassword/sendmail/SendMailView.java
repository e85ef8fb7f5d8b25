package com.taldato.app.presenters.forgotpassword.sendmail;

import com.taldato.app.response.PostResponse;

/**
 * Screen for the forgot-password mail, fed by {@link SendMailPresenterImplt}: progress on and off,
 * then the {@link PostResponse} reply or the error text.
 */
public interface SendMailView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse mailResponse);

    void onError(String error);
}

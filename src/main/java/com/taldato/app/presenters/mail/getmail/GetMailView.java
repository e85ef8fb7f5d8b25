package com.taldato.app.presenters.mail.getmail;

import com.taldato.app.response.mail.GetEmailResponse;

/**
 * Screen for the community mails, fed by {@link GetMailPresenterImplt}: progress on and off, then the
 * {@link GetEmailResponse} reply or the error text.
 */
public interface GetMailView {
    void showProgress();

    void hideProgress();

    void onSuccess(GetEmailResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.mail.mail_unread_count;

import com.taldato.app.response.PostResponse;

/**
 * Screen for the unread mail count, fed by {@link MailCountPresenterImplt}: progress on and off, then
 * the {@link PostResponse} reply or the error text.
 */
public interface MailCountView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

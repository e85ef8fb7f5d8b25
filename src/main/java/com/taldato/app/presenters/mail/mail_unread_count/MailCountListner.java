package com.taldato.app.presenters.mail.mail_unread_count;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link MailCountInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface MailCountListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

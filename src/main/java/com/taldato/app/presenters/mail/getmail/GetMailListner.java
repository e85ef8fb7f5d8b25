package com.taldato.app.presenters.mail.getmail;

import com.taldato.app.response.mail.GetEmailResponse;

/** Callbacks of {@link GetMailInteractorImplt}: the {@link GetEmailResponse} reply or the error text. */
public interface GetMailListner {
    void onSuccess(GetEmailResponse postResponse);

    void onError(String message);
}

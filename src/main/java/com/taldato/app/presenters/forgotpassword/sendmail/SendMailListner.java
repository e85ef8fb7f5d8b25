package com.taldato.app.presenters.forgotpassword.sendmail;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link SendMailInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface SendMailListner {
    void onSuccess(PostResponse mailResponse);

    void onError(String error);
}

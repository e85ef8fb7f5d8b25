package com.taldato.app.presenters.tickets.markread;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link MarkReadInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface MarkReadListner {
    void onSuccess(PostResponse getCountResponse);

    void onError(String s);
}

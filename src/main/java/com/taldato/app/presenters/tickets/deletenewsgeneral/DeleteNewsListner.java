package com.taldato.app.presenters.tickets.deletenewsgeneral;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link DeleteNewsInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface DeleteNewsListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

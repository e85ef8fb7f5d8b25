package com.taldato.app.presenters.tickets.reportaction;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link ReportActionInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface ReportActionListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

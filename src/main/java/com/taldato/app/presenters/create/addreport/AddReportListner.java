package com.taldato.app.presenters.create.addreport;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link AddReportInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface AddReportListner {
    void onSuccess(PostResponse object);

    void onError(String message);
}

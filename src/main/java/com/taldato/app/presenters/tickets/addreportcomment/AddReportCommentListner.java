package com.taldato.app.presenters.tickets.addreportcomment;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link AddReportCommentInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface AddReportCommentListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

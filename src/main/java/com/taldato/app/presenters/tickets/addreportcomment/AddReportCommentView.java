package com.taldato.app.presenters.tickets.addreportcomment;

import com.taldato.app.response.PostResponse;

/**
 * Screen for commenting on a ticket, fed by {@link AddReportCommentPresenterImplt}: progress on and
 * off, then the {@link PostResponse} reply or the error text.
 */
public interface AddReportCommentView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

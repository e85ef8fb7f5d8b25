package com.taldato.app.presenters.tickets.reportcomment;

import com.taldato.app.response.tickets.comments.CommentListResponse;

/**
 * Screen for a report's comments, fed by {@link ReportCommentPresenterImplt}: progress on and off,
 * then the {@link CommentListResponse} reply or the error text.
 */
public interface ReportCommentView {
    void showProgress();

    void hideProgress();

    void onSuccess(CommentListResponse commentListResponse);

    void onError(String message);
}

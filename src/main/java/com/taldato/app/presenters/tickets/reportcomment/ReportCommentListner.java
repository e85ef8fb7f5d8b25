package com.taldato.app.presenters.tickets.reportcomment;

import com.taldato.app.response.tickets.comments.CommentListResponse;

/**
 * Callbacks of {@link ReportCommentInteractorImplt}: the {@link CommentListResponse} reply or the
 * error text.
 */
public interface ReportCommentListner {
    void onSuccess(CommentListResponse commentListResponse);

    void onError(String message);
}

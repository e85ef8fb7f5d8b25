/*
 * Coordinates a ReportCommentView with a ReportCommentInteractorImplt for loading comments.
 * reportcomment shows progress and starts the fetch with this presenter as listener, and onSuccess
 * or onError hides progress, then forwards the CommentListResponse or message.
 */
package com.taldato.app.presenters.tickets.reportcomment;

import com.taldato.app.response.tickets.comments.CommentListResponse;

import java.util.HashMap;

public class ReportCommentPresenterImplt implements ReportCommentListner, ReportCommentPresenter
{
    ReportCommentView reportCommentView;
    ReportCommentInteractor reportCommentInteractor;

    public ReportCommentPresenterImplt(ReportCommentView reportCommentView)
    {
        this.reportCommentView = reportCommentView;
        // The interactor is fixed at construction; the view cannot supply a different one.
        reportCommentInteractor = new ReportCommentInteractorImplt();
    }

    @Override
    public void onSuccess(CommentListResponse commentListResponse)
    {
        reportCommentView.hideProgress();
        reportCommentView.onSuccess(commentListResponse);
    }

    @Override
    public void onError(String message)
    {
        reportCommentView.hideProgress();
        reportCommentView.onError(message);
    }

    @Override
    public void reportcomment(HashMap map)
    {
        reportCommentView.showProgress();
        reportCommentInteractor.reportcomment(map, this);

    }
}

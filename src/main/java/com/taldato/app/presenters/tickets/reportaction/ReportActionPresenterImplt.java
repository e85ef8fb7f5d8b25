/*
 * Drives a ReportActionView through one report action. reportaction shows progress and delegates
 * to a ReportActionInteractorImplt with this presenter as listener, and the listener callbacks
 * hide progress and then hand the outcome to the view.
 */
package com.taldato.app.presenters.tickets.reportaction;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class ReportActionPresenterImplt implements ReportActionListner, ReportActionPresenter
{
    ReportActionView reportActionView;
    ReportActionInteractor reportActionInteractor;

    public ReportActionPresenterImplt(ReportActionView reportActionView)
    {
        this.reportActionView = reportActionView;
        reportActionInteractor = new ReportActionInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse)
    {
        // Hiding progress first means the view's result handler runs with the indicator already
        // gone.
        reportActionView.hideProgress();
        reportActionView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message)
    {
        reportActionView.hideProgress();
        reportActionView.onError(message);
    }

    @Override
    public void reportaction(HashMap map)
    {
        reportActionView.showProgress();
        reportActionInteractor.reportaction(map, this);

    }
}

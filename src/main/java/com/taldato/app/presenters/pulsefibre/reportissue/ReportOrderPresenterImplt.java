/*
 * Passes an issue report from the view to ReportOrderInteractorImplt and relays the outcome back,
 * with itself as the listener. Unlike the other presenters here, it never calls showProgress or
 * hideProgress, so any progress display for this request is left to the view.
 */
package com.taldato.app.presenters.pulsefibre.reportissue;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class ReportOrderPresenterImplt implements ReportOrderListner, ReportOrderpresenter {
    ReportOrderVIew repordOrderView;
    ReportOrderInteractor repordOrderInteractor;

    public ReportOrderPresenterImplt(ReportOrderVIew repordOrderView) {
        this.repordOrderView = repordOrderView;
        this.repordOrderInteractor = new ReportOrderInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        repordOrderView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        repordOrderView.onError(message);
    }

    @Override
    public void report(HashMap hashMap) {
        repordOrderInteractor.report(hashMap,this);
    }
}

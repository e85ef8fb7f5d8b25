/*
 * Presenter for the report screen. addReport shows progress and starts the interactor's request,
 * registering itself as the listener. The two callbacks hide progress and then pass the outcome to
 * the view, so progress is shown once per request and hidden on either path.
 */
package com.taldato.app.presenters.create.addreport;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class AddReportPresenterImplt implements AddReportListner, AddReportPresenter {


    AddReportView addReportView;
    AddReportInteractor addReportInteractor;

    public AddReportPresenterImplt(AddReportView addReportView){

        this.addReportView=addReportView;
        this.addReportInteractor=new AddReportInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse object) {
        // Progress is hidden before the view is notified, so the view's success handler runs with
        // the indicator already dismissed.
        addReportView.hideProgress();
        addReportView.onSuccess(object);

    }

    @Override
    public void onError(String message) {
        addReportView.hideProgress();
        addReportView.onError(message);

    }

    @Override
    public void addReport(HashMap map) {

        addReportView.showProgress();
        addReportInteractor.addreport(map,this);

    }
}

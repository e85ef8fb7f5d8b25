/*
 * Connects a visitor request view to VisitorRequestInteractorImplt. visitorrequest shows progress
 * and starts the fetch with the presenter as the listener, and onSuccess and onError each hide
 * progress before giving the view the response or the message.
 */
package com.taldato.app.presenters.notifications.getvisitorrequest;

import com.taldato.app.response.notification.GetVisitRequestResponse;

import java.util.HashMap;

public class VisitorRequestPresenterImplt implements VisitorRequestListner,VisitorRequestPresenter {
    /**
     * The view and the interactor are fixed at construction and used for every call, so each
     * result goes to this same view.
     */
    VisitorRequestView visitorRequestView;
    VisitorRequestInteractor visitorRequestInteractor;
    public VisitorRequestPresenterImplt(VisitorRequestView visitorRequestView){
        this.visitorRequestView=visitorRequestView;
        visitorRequestInteractor=new VisitorRequestInteractorImplt();
    }

    @Override
    public void onSuccess(GetVisitRequestResponse getVisitRequestResponse) {
        visitorRequestView.hideProgress();
        visitorRequestView.onSuccess(getVisitRequestResponse);
    }

    @Override
    public void onError(String message) {
        visitorRequestView.hideProgress();
        visitorRequestView.onError(message);
    }

    @Override
    public void visitorrequest(HashMap map) {
        // Progress is shown before the call is made, so it is already visible however quickly the
        // callback returns; both callbacks contain the matching hide.
        visitorRequestView.showProgress();
        visitorRequestInteractor.request(map,this);
    }
}

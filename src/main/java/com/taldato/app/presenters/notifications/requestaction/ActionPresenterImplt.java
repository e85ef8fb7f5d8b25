package com.taldato.app.presenters.notifications.requestaction;

import com.taldato.app.response.notification.ActionResponse;

import java.util.HashMap;

/**
 * Presenter for request actions. The visitorRequest-named fields hold an ActionView and
 * ActionInteractor.
 */
public class ActionPresenterImplt implements ActionListner,ActionPresenter {
    ActionView visitorRequestView;
    ActionInteractor visitorRequestInteractor;
    public ActionPresenterImplt(ActionView visitorRequestView){
        this.visitorRequestView=visitorRequestView;
        visitorRequestInteractor=new ActionInteractorImplt();
    }

    @Override
    public void onSuccess(ActionResponse getVisitRequestResponse) {
        visitorRequestView.hideProgress();
        visitorRequestView.onSuccess(getVisitRequestResponse);
    }

    @Override
    public void onError(String message) {
        visitorRequestView.hideProgress();
        visitorRequestView.onError(message);
    }

    @Override
    public void actionrequest(HashMap map) {
        // Progress shows before the call; onSuccess and onError hide it before informing the view.
        visitorRequestView.showProgress();
        visitorRequestInteractor.requestaction(map,this);
    }
}

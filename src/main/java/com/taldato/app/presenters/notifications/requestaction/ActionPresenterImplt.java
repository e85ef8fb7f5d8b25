/*
 * actionrequest shows progress on the ActionView and passes the map to ActionInteractorImplt with
 * this presenter as the listener. The result then arrives in onSuccess or onError, and each hides
 * progress before forwarding the ActionResponse or the message.
 */
package com.taldato.app.presenters.notifications.requestaction;

import com.taldato.app.response.notification.ActionResponse;

import java.util.HashMap;

/**
 * Presenter for request actions.
 */
public class ActionPresenterImplt implements ActionListner,ActionPresenter {
    ActionView actionView;
    /**
     * Created in the constructor and never replaced, so every action goes through
     * ActionInteractorImplt.
     */
    ActionInteractor actionInteractor;
    public ActionPresenterImplt(ActionView actionView){
        this.actionView=actionView;
        actionInteractor=new ActionInteractorImplt();
    }

    @Override
    public void onSuccess(ActionResponse getVisitRequestResponse) {
        // Despite its name, this parameter holds the ActionResponse returned by actionRequest.
        actionView.hideProgress();
        actionView.onSuccess(getVisitRequestResponse);
    }

    @Override
    public void onError(String message) {
        actionView.hideProgress();
        actionView.onError(message);
    }

    @Override
    public void actionrequest(HashMap map) {
        actionView.showProgress();
        actionInteractor.requestaction(map,this);
    }
}

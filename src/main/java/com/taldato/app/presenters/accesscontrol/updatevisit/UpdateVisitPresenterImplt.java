/*
 * Runs visit updates for a view. updatevisit shows progress and delegates the map to its
 * interactor with this presenter as the listener. Each callback hides progress before forwarding
 * the CreateVisitResponse or error message to the view.
 */
package com.taldato.app.presenters.accesscontrol.updatevisit;

import com.taldato.app.response.accesscontrol.CreateVisitResponse;

import java.util.HashMap;

public class  UpdateVisitPresenterImplt implements UpdateVisitListner ,UpdateVisitPresenter {
    UpdateVisitView updateVisitView;
    UpdateVisitInteractor updateVisitInteractor;

    public UpdateVisitPresenterImplt(UpdateVisitView updateVisitView){
        this.updateVisitView = updateVisitView;
        // The interactor is fixed at construction and cannot be replaced from outside.
        updateVisitInteractor = new UpdateVisitInteractorImplt();
    }

    @Override
    public void onSuccess(CreateVisitResponse postResponse) {
        updateVisitView.hideProgress();
        updateVisitView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        updateVisitView.hideProgress();
        updateVisitView.onError(message);
    }

    @Override
    public void updatevisit(HashMap param) {
        updateVisitView.showProgress();
        // The call returns at once, and progress stays shown until onSuccess or onError runs.
        updateVisitInteractor.updatevisit(param,this);
    }
}

/*
 * Runs the create-visit flow for a view. addvisit shows progress and hands the map to its
 * interactor, with this presenter as the listener. Each reply callback hides progress before
 * forwarding the response or message to the view.
 */
package com.taldato.app.presenters.accesscontrol.createvisit;

import com.taldato.app.response.accesscontrol.CreateVisitResponse;

import java.util.HashMap;

public class CreateVisitPresenterImplt implements CreateVisitListner ,CreateVisitPresenter{
    CreateVisitView createVisitView;
    CreateVisitInteractor createVisitInteractor;

    public CreateVisitPresenterImplt(CreateVisitView authorisationView){
        this.createVisitView = authorisationView;
        // The interactor is fixed here and cannot be swapped from outside.
        createVisitInteractor = new CreateVisitInteractorImplt();
    }

    @Override
    public void onSuccess(CreateVisitResponse postResponse) {
        createVisitView.hideProgress();
        createVisitView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        createVisitView.hideProgress();
        createVisitView.onError(message);
    }

    @Override
    public void addvisit(HashMap param) {
        // Progress is shown before the request starts, so the hide in onSuccess or onError comes
        // after it.
        createVisitView.showProgress();
        createVisitInteractor.addvisit(param,this);
    }
}

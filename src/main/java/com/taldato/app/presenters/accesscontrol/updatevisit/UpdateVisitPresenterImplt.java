package com.taldato.app.presenters.accesscontrol.updatevisit;

import com.taldato.app.response.accesscontrol.CreateVisitResponse;

import java.util.HashMap;

/**
 * The fields keep create-visit names but hold the update-visit view and interactor.
 */
public class  UpdateVisitPresenterImplt implements UpdateVisitListner ,UpdateVisitPresenter {
    UpdateVisitView createVisitView;
    UpdateVisitInteractor createVisitInteractor;

    public UpdateVisitPresenterImplt(UpdateVisitView createVisitView){
        this.createVisitView = createVisitView;
        createVisitInteractor = new UpdateVisitInteractorImplt();
    }

    @Override
    public void onSuccess(CreateVisitResponse postResponse) {
        // Progress is hidden before the result is passed on.
        createVisitView.hideProgress();
        createVisitView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        createVisitView.hideProgress();
        createVisitView.onError(message);
    }

    @Override
    public void updatevisit(HashMap param) {
        // onSuccess or onError hides this again.
        createVisitView.showProgress();
        createVisitInteractor.updatevisit(param,this);
    }
}

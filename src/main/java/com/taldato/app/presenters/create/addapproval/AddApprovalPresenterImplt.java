/*
 * Presenter for adding an approval. addapproval shows progress and hands the caller's map to
 * AddApprovalInteractorImplt with itself as the listener. When the request ends, onSuccess or
 * onError hides progress and then passes the PostResponse or the message to the view.
 */
package com.taldato.app.presenters.create.addapproval;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class AddApprovalPresenterImplt implements AddApprovalListner,AddApprovalPresenter {

    AddApprovalView addApprovalView;
    AddApprovalInteractor addApprovalInteractor;

    public AddApprovalPresenterImplt(AddApprovalView addApprovalView){

        this.addApprovalView=addApprovalView;
        addApprovalInteractor = new AddApprovalInteractorImplt();

    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        addApprovalView.hideProgress();
        addApprovalView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        addApprovalView.hideProgress();
        addApprovalView.onError(message);
    }

    @Override
    public void addapproval(HashMap map) {
        addApprovalView.showProgress();
        addApprovalInteractor.addapproval(map,this);
    }
}

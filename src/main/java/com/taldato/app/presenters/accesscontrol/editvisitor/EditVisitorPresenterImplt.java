/*
 * Runs visitor editing for a view. editvisitor shows progress, then sends the map through the
 * interactor with this presenter as the listener. onSuccess and onError each hide progress first
 * and then pass the result to the view, so progress stays visible until one of them runs.
 */
package com.taldato.app.presenters.accesscontrol.editvisitor;

import com.taldato.app.response.accesscontrol.CreateVisitorResponse;

import java.util.HashMap;

public class EditVisitorPresenterImplt implements EditVisitorListner ,EditVisitorPresenter{
    EditVisitorView editVisitorView;
    EditVisitorInteractor editVisitorInteractor;

    public EditVisitorPresenterImplt(EditVisitorView editVisitorView){
        this.editVisitorView = editVisitorView;
        // Each presenter builds its own interactor, and nothing injects a different one.
        editVisitorInteractor = new EditVisitorInteractorImplt();
    }

    @Override
    public void onSuccess(CreateVisitorResponse postResponse) {
        editVisitorView.hideProgress();
        editVisitorView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        editVisitorView.hideProgress();
        editVisitorView.onError(message);
    }

    @Override
    public void editvisitor(HashMap param) {
        editVisitorView.showProgress();
        editVisitorInteractor.editvisitor(param,this);
    }
}

/*
 * Runs the visitor lookup for a view. getvisitor shows progress and delegates to the interactor
 * with this presenter as the listener. Each callback hides progress before passing the response or
 * error message to the view.
 */
package com.taldato.app.presenters.accesscontrol.getvisitor;

import com.taldato.app.response.accesscontrol.GetVisitorResponse;

import java.util.HashMap;

public class GetVisitorPresenterImplt implements GetVisitorListner,GetVisitorPrsenter {
    GetVisitorView getVisitorView ;
    GetVisitorInteractor getVisitorInteractor;
    public GetVisitorPresenterImplt(GetVisitorView authorisationView){
        this.getVisitorView = authorisationView;
        getVisitorInteractor = new GetVisitorInteractorImplt();
    }
    @Override
    public void onSuccess(GetVisitorResponse postResponse) {
        getVisitorView.hideProgress();
        getVisitorView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        getVisitorView.hideProgress();
        getVisitorView.onError(message);
    }

    @Override
    public void getvisitor(HashMap param) {
        // Progress is shown before the request starts, so the hide in onSuccess or onError comes
        // after it.
        getVisitorView.showProgress();
        getVisitorInteractor.getvisitor(param,this);
    }
}

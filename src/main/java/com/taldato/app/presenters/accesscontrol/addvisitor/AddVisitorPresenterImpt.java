/*
 * Presenter for adding a visitor that acts as its own interactor listener. addvisitor shows
 * progress and starts the request, and onSuccess or onError hides progress, then forwards the
 * created-visitor response or the error message to the view.
 */
package com.taldato.app.presenters.accesscontrol.addvisitor;

import com.taldato.app.response.accesscontrol.CreateVisitorResponse;

import java.util.HashMap;

public class AddVisitorPresenterImpt implements AddVisitorPresenter, AddVisitorListner {

    AddVisitorView addVisitorView;
    AddVisitorInteractor addVisitorInteractor;

    public AddVisitorPresenterImpt(AddVisitorView addVisitorView) {
        this.addVisitorView = addVisitorView;
        this.addVisitorInteractor = new AddVisitorInteractorImplt();
    }

    @Override
    public void onSuccess(CreateVisitorResponse createVisitorResponse) {
        addVisitorView.hideProgress();
        addVisitorView.onSuccess(createVisitorResponse);
    }

    @Override
    public void onError(String message) {
        addVisitorView.hideProgress();
        addVisitorView.onError(message);
    }

    @Override
    public void addvisitor(HashMap hashMap) {
        // Progress is shown before the asynchronous call so it stays visible until a callback
        // runs.
        addVisitorView.showProgress();
        addVisitorInteractor.addvisitor(hashMap, this);
    }
}

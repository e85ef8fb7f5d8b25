package com.taldato.app.presenters.accesscontrol.editvisitor;

import com.taldato.app.response.accesscontrol.CreateVisitorResponse;

import java.util.HashMap;

/**
 * Whatever the field names say, this presenter drives an EditVisitorView and an
 * EditVisitorInteractor.
 */
public class EditVisitorPresenterImplt implements EditVisitorListner ,EditVisitorPresenter{
    EditVisitorView authorisationView;
    EditVisitorInteractor addVisitorInteractor;

    public EditVisitorPresenterImplt(EditVisitorView authorisationView){
        this.authorisationView = authorisationView;
        addVisitorInteractor = new EditVisitorInteractorImplt();
    }

    @Override
    public void onSuccess(CreateVisitorResponse postResponse) {
        // Progress is hidden before the view gets the result.
        authorisationView.hideProgress();
        authorisationView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        authorisationView.hideProgress();
        authorisationView.onError(message);
    }

    @Override
    public void editvisitor(HashMap param) {
        // Shown before the request starts; onSuccess or onError hides it again.
        authorisationView.showProgress();
        addVisitorInteractor.editvisitor(param,this);
    }
}

/*
 * Presenter for the vote screen. addvote shows progress and delegates to the interactor, using
 * itself as the listener. Each callback hides progress before forwarding the response or error
 * message to the view.
 */
package com.taldato.app.presenters.create.addvote;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class AddVotePresenterImplt implements AddVoteListner, AddVotePresenter {


    AddVoteView addVoteView;
    AddVoteInteractor addVoteInteractor;

    public AddVotePresenterImplt(AddVoteView addVoteView){

        this.addVoteView=addVoteView;
        this.addVoteInteractor=new AddVoteInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse object) {
        addVoteView.hideProgress();
        addVoteView.onSuccess(object);

    }

    @Override
    public void onError(String message) {
        addVoteView.hideProgress();
        addVoteView.onError(message);

    }

    @Override
    public void addvote(HashMap map) {

        addVoteView.showProgress();
        // The call returns right away; the view stays in its progress state until one of the
        // callbacks above runs.
        addVoteInteractor.addvote(map,this);

    }
}

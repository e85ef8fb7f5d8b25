/*
 * Presenter for editing a vote: editvote shows the view's progress indicator and hands the request
 * map to its own EditVoteInteractorImplt, with itself as listener. Each callback hides progress
 * before forwarding the result or error text to the view.
 */
package com.taldato.app.presenters.tickets.editvote;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class EditVotePresenterImplt implements EditVoteListner,EditVotePresenter{


    EditVoteView editVoteView;
    EditVoteInteractor editVoteInteractor;

    public EditVotePresenterImplt(EditVoteView editVoteView) {
        this.editVoteView = editVoteView;
        this.editVoteInteractor = new EditVoteInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse s) {
        // Progress is hidden before the view's handler runs, on both the success and the error
        // path.
        editVoteView.hideProgress();
        editVoteView.onSuccess(s);
    }

    @Override
    public void onError(String e) {
        editVoteView.hideProgress();
        editVoteView.onError(e);
    }

    @Override
    public void editvote(HashMap createTicket) {
        editVoteView.showProgress();
        editVoteInteractor.editvote(createTicket,this);
    }
}

/*
 * Presenter for closing a vote. closevote shows progress and asks CloseVoteInteractorImplt to send
 * the map, with itself as listener; onSuccess and onError hide progress before they forward the
 * result to the view.
 */
package com.taldato.app.presenters.tickets.closevote;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class CloseVotePresenterImplt implements CloseVoteListner, CloseVotePresenter {
    CloseVoteView closeVoteView;
    CloseVoteInteractor closeVoteInteractor;

    public CloseVotePresenterImplt( CloseVoteView closeVoteView) {
        this.closeVoteView = closeVoteView;
        closeVoteInteractor = new CloseVoteInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        closeVoteView.hideProgress();
        closeVoteView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        // Progress is hidden on failure too, so the view is not left showing it after an error.
        closeVoteView.hideProgress();
        closeVoteView.onError(message);
    }

    @Override
    public void closevote(HashMap hashMap) {
        closeVoteView.showProgress();
        closeVoteInteractor.closevote(hashMap, this);
    }
}

/*
 * Drives a voting list view through two entry points that both show progress and hand this
 * presenter to the interactor as listener. Both requests share onSuccess and onError, so a result
 * from either one hides progress and reaches the same view methods.
 */
package com.taldato.app.presenters.tickets.votinglist;

import com.taldato.app.response.tickets.voting.VotingItemResponse;

import java.util.HashMap;

public class VotingListPresenterImplt implements VotingListListner, VotingListPresenter {


    VotingListView votingListView;
    VotingListInteractor votingListInteractor;

    public VotingListPresenterImplt(VotingListView votingListView) {
        this.votingListView = votingListView;
        this.votingListInteractor = new VotingListInteractorImplt();
    }

    @Override
    public void onSuccess(VotingItemResponse votingItemResponse) {
        votingListView.hideProgress();
        votingListView.onSuccess(votingItemResponse);
    }

    @Override
    public void onError(String Message) {
        votingListView.hideProgress();
        votingListView.onError(Message);
    }

    @Override
    public void votingList(HashMap params) {
        votingListView.showProgress();
        votingListInteractor.votinglist(params, this);
    }

    @Override
    public void votingSearchList(HashMap params) {
        votingListView.showProgress();
        // A search started while a listing is pending shares these callbacks, so the first reply
        // hides progress for both.
        votingListInteractor.votingsearchlist(params, this);
    }
}

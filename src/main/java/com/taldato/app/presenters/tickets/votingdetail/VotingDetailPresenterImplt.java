/*
 * Connects a voting detail view to its interactor. votingdetail shows progress and starts the
 * request with this presenter as listener. Each callback then hides progress before handing the
 * result or error message to the view.
 */
package com.taldato.app.presenters.tickets.votingdetail;

import com.taldato.app.response.tickets.voting.VotingDetailResponse;

import java.util.HashMap;

public class VotingDetailPresenterImplt implements VotingDetailListner, VotingDetailPresenter {


    VotingDetailView votingDetailView;
    VotingDetailInteractor votingDetailInteractor;

    public VotingDetailPresenterImplt(VotingDetailView votingDetailView) {
        this.votingDetailView = votingDetailView;
        this.votingDetailInteractor = new VotingDetailInteractorImplt();
    }

    @Override
    public void onSuccess(VotingDetailResponse userDetailResponse) {
        votingDetailView.hideProgress();
        votingDetailView.onSuccess(userDetailResponse);
    }

    @Override
    public void onError(String Message) {
        votingDetailView.hideProgress();
        votingDetailView.onError(Message);
    }

    @Override
    public void votingdetail(HashMap params) {
        votingDetailView.showProgress();
        // Passing this makes onSuccess or onError above the target of the interactor's callback.
        // The method returns before the request finishes.
        votingDetailInteractor.votingdetail(params, this);
    }
}

package com.taldato.app.presenters.tickets.votingdetail;

import com.taldato.app.response.tickets.voting.VotingDetailResponse;

/**
 * Screen for a vote's details, fed by {@link VotingDetailPresenterImplt}: progress on and off, then
 * the {@link VotingDetailResponse} reply or the error text.
 */
public interface VotingDetailView {
    void showProgress();

    void hideProgress();

    void onSuccess(VotingDetailResponse userDetailResponse);

    void onError(String Message);
}

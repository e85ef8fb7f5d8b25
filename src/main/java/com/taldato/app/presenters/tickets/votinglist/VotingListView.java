package com.taldato.app.presenters.tickets.votinglist;

import com.taldato.app.response.tickets.voting.VotingItemResponse;

/**
 * Screen for the voting list, fed by {@link VotingListPresenterImplt}: progress on and off, then the
 * {@link VotingItemResponse} reply or the error text.
 */
public interface VotingListView {
    void showProgress();

    void hideProgress();

    void onSuccess(VotingItemResponse votingItemResponse);

    void onError(String Message);
}

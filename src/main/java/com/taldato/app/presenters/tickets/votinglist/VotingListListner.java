package com.taldato.app.presenters.tickets.votinglist;

import com.taldato.app.response.tickets.voting.VotingItemResponse;

/** Callbacks of {@link VotingListInteractorImplt}: the {@link VotingItemResponse} reply or the error text. */
public interface VotingListListner {
    void onSuccess(VotingItemResponse votingItemResponse);

    void onError(String Message);
}

package com.taldato.app.presenters.tickets.votingdetail;

import com.taldato.app.response.tickets.voting.VotingDetailResponse;

/**
 * Callbacks of {@link VotingDetailInteractorImplt}: the {@link VotingDetailResponse} reply or the
 * error text.
 */
public interface VotingDetailListner {
    void onSuccess(VotingDetailResponse userDetailResponse);

    void onError(String Message);
}

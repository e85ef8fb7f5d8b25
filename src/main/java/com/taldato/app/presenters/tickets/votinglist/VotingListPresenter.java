package com.taldato.app.presenters.tickets.votinglist;

import java.util.HashMap;

/** Requests a screen makes for the voting list; {@link VotingListPresenterImplt} runs them. */
public interface VotingListPresenter {
    void votingList(HashMap params);

    void votingSearchList(HashMap params);
}

package com.taldato.app.presenters.tickets.votingdetail;

import java.util.HashMap;

/** Request a screen makes for a vote's details; {@link VotingDetailPresenterImplt} runs it. */
public interface VotingDetailPresenter {
    void votingdetail(HashMap params);
}

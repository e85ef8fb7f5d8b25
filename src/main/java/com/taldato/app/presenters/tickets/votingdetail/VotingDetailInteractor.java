package com.taldato.app.presenters.tickets.votingdetail;

import java.util.HashMap;

/**
 * Web call for a vote's details, made by {@link VotingDetailInteractorImplt}; the reply goes to a
 * {@link VotingDetailListner}.
 */
public interface VotingDetailInteractor {
    void votingdetail(HashMap params, VotingDetailListner listnerEXP);
}

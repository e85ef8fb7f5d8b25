package com.taldato.app.presenters.tickets.votinglist;

import java.util.HashMap;

/**
 * Web calls for the voting list, made by {@link VotingListInteractorImplt}; the reply goes to a
 * {@link VotingListListner}.
 */
public interface VotingListInteractor {
    void votinglist(HashMap params, VotingListListner listnerEXP);

    void votingsearchlist(HashMap params, VotingListListner newslistnerEXP);
}

package com.taldato.app.presenters.create.addvote;

import java.util.HashMap;

/**
 * Web call for a new vote, made by {@link AddVoteInteractorImplt}; the reply goes to a
 * {@link AddVoteListner}.
 */
public interface AddVoteInteractor {
    void addvote(HashMap map, AddVoteListner addVoteListner);
}

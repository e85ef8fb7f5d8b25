package com.taldato.app.presenters.tickets.closevote;

import java.util.HashMap;

/**
 * Web call for closing a vote, made by {@link CloseVoteInteractorImplt}; the reply goes to a
 * {@link CloseVoteListner}.
 */
public interface CloseVoteInteractor {
    void closevote(HashMap hashMap, CloseVoteListner closeVoteListner);
}

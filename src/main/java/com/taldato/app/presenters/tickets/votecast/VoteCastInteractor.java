package com.taldato.app.presenters.tickets.votecast;

import java.util.HashMap;

/**
 * Web call for casting a vote, made by {@link VoteCastInteractorImplt}; the reply goes to a
 * {@link VoteCastListner}.
 */
public interface VoteCastInteractor {
    void votecast(HashMap map, VoteCastListner createNotifyListner);
}

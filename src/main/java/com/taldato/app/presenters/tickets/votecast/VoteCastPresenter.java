package com.taldato.app.presenters.tickets.votecast;

import java.util.HashMap;

/** Request a screen makes for casting a vote; {@link VoteCastPresenterImplt} runs it. */
public interface VoteCastPresenter {
    void votecast(HashMap map);
}

package com.taldato.app.presenters.tickets.closevote;

import java.util.HashMap;

/** Request a screen makes for closing a vote; {@link CloseVotePresenterImplt} runs it. */
public interface CloseVotePresenter {
    void closevote(HashMap hashMap);
}

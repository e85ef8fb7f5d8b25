package com.taldato.app.presenters.create.addvote;

import java.util.HashMap;

/** Request a screen makes for a new vote; {@link AddVotePresenterImplt} runs it. */
public interface AddVotePresenter {
    void addvote(HashMap map);
}

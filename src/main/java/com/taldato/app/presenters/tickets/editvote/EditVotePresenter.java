package com.taldato.app.presenters.tickets.editvote;

import java.util.HashMap;

/** Request a screen makes for editing a vote; {@link EditVotePresenterImplt} runs it. */
public interface EditVotePresenter {
    void editvote(HashMap createTicket);
}

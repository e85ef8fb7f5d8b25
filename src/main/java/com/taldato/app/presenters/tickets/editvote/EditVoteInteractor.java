package com.taldato.app.presenters.tickets.editvote;

import java.util.HashMap;

/**
 * Web call for editing a vote, made by {@link EditVoteInteractorImplt}; the reply goes to a
 * {@link EditVoteListner}.
 */
public interface EditVoteInteractor {
    void editvote(HashMap createTicket, EditVoteListner createTicketListner);
}

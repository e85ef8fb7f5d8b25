package com.taldato.app.presenters.tickets.generalapproval;

import java.util.HashMap;

/**
 * Request a screen makes for approving an alteration request; {@link GeneralApprovalPresenterImplt}
 * runs it.
 */
public interface GeneralApprovalPresenter {
    void generalapproval(HashMap createTicket);
}

package com.taldato.app.presenters.tickets.generalapproval;

import java.util.HashMap;

/**
 * Web call for approving an alteration request, made by {@link GeneralApprovalInteractorImplt}; the
 * reply goes to a {@link GeneralApprovalListner}.
 */
public interface GeneralApprovalInteractor {
    void general_approval(HashMap createTicket, GeneralApprovalListner createTicketListner);
}

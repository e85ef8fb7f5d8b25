package com.taldato.app.presenters.tickets.insuranceaction;

import java.util.HashMap;

/**
 * Web call for acting on an insurance claim, made by {@link InsuranceActionInteractorImplt}; the reply
 * goes to a {@link InsuranceActionListner}.
 */
public interface InsuranceActionInteractor {
    void insuranceaction(HashMap createTicket, InsuranceActionListner createTicketListner);
}

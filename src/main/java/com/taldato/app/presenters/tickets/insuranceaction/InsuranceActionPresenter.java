package com.taldato.app.presenters.tickets.insuranceaction;

import java.util.HashMap;

/** Request a screen makes for acting on an insurance claim; {@link InsuranceActionPresenterImplt} runs it. */
public interface InsuranceActionPresenter {
    void insuranceaction(HashMap createTicket);
}

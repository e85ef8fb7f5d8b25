package com.taldato.app.presenters.tickets.reportaction;

import java.util.HashMap;

/** Request a screen makes for resolving a report; {@link ReportActionPresenterImplt} runs it. */
public interface ReportActionPresenter {
    void reportaction(HashMap map);
}

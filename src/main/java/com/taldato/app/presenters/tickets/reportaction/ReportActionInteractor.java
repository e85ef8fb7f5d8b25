package com.taldato.app.presenters.tickets.reportaction;

import java.util.HashMap;

/**
 * Web call for resolving a report, made by {@link ReportActionInteractorImplt}; the reply goes to a
 * {@link ReportActionListner}.
 */
public interface ReportActionInteractor {
    void reportaction(HashMap map, ReportActionListner createNotifyListner);
}

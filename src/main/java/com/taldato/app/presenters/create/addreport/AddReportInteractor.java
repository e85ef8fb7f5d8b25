package com.taldato.app.presenters.create.addreport;

import java.util.HashMap;

/**
 * Web call for a new issue report, made by {@link AddReportInteractorImplt}; the reply goes to a
 * {@link AddReportListner}.
 */
public interface AddReportInteractor {
    void addreport(HashMap map, AddReportListner addReportListner);
}

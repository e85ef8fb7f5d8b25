package com.taldato.app.presenters.create.addreport;

import java.util.HashMap;

/** Request a screen makes for a new issue report; {@link AddReportPresenterImplt} runs it. */
public interface AddReportPresenter {
    void addReport(HashMap map);
}

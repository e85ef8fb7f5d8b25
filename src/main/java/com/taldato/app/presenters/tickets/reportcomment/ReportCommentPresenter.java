package com.taldato.app.presenters.tickets.reportcomment;

import java.util.HashMap;

/** Request a screen makes for a report's comments; {@link ReportCommentPresenterImplt} runs it. */
public interface ReportCommentPresenter {
    void reportcomment(HashMap map);
}

package com.taldato.app.presenters.tickets.reportcomment;

import java.util.HashMap;

/**
 * Web call for a report's comments, made by {@link ReportCommentInteractorImplt}; the reply goes to a
 * {@link ReportCommentListner}.
 */
public interface ReportCommentInteractor {
    void reportcomment(HashMap map, ReportCommentListner createNotifyListner);
}

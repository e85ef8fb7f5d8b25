package com.taldato.app.presenters.tickets.addreportcomment;

import java.util.HashMap;

/**
 * Web calls for commenting on a ticket, made by {@link AddReportCommentInteractorImplt}; the reply
 * goes to a {@link AddReportCommentListner}.
 */
public interface AddReportCommentInteractor {
    void addcomment(HashMap hashMap, AddReportCommentListner addReportCommentListner);

    void addpetcomment(HashMap hashMap, AddReportCommentListner addReportCommentListner);

    void addgeneralcomment(HashMap hashMap, AddReportCommentListner addReportCommentListner);

    void addinsurancecomment(HashMap hashMap, AddReportCommentListner addReportCommentListner);

    void addforumcomment(HashMap hashMap, AddReportCommentListner addReportCommentListner);
}

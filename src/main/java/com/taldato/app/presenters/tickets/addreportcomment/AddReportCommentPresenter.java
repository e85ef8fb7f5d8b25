package com.taldato.app.presenters.tickets.addreportcomment;

import java.util.HashMap;

/** Requests a screen makes for commenting on a ticket; {@link AddReportCommentPresenterImplt} runs them. */
public interface AddReportCommentPresenter {
    void addcomment(HashMap hashMap);

    void addpetcomment(HashMap hashMap);

    void addgeneralcomment(HashMap hashMap);

    void addinsurancecomment(HashMap hashMap);

    void addforumcomment(HashMap hashMap);
}

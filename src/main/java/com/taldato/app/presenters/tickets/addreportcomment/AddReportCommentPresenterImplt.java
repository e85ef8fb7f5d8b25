/*
 * Presenter for adding comments. Each of its five add methods shows progress and then delegates to
 * the matching AddReportCommentInteractorImplt method, with itself as listener. Both callbacks
 * hide progress before they reach the view, and the map passes through untouched.
 */
package com.taldato.app.presenters.tickets.addreportcomment;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class AddReportCommentPresenterImplt implements AddReportCommentListner, AddReportCommentPresenter {
    AddReportCommentView addReportCommentView;
    AddReportCommentInteractor addReportCommentInteractor;

    public AddReportCommentPresenterImplt( AddReportCommentView addReportCommentView) {
        this.addReportCommentView = addReportCommentView;
        // The interactor is created here rather than passed in, so replacing it means changing
        // this constructor.
        addReportCommentInteractor = new AddReportCommentInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        addReportCommentView.hideProgress();
        addReportCommentView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        addReportCommentView.hideProgress();
        addReportCommentView.onError(message);
    }

    @Override
    public void addcomment(HashMap hashMap) {
        // Progress is shown before the request starts, and whichever callback arrives hides it. If
        // two adds overlap, the first reply hides the indicator while the second is still pending.
        addReportCommentView.showProgress();
        addReportCommentInteractor.addcomment(hashMap, this);
    }

    @Override
    public void addpetcomment(HashMap hashMap) {
        addReportCommentView.showProgress();
        addReportCommentInteractor.addpetcomment(hashMap, this);
    }

    @Override
    public void addgeneralcomment(HashMap hashMap) {
        addReportCommentView.showProgress();
        addReportCommentInteractor.addgeneralcomment(hashMap, this);
    }

    @Override
    public void addinsurancecomment(HashMap hashMap) {
        addReportCommentView.showProgress();
        addReportCommentInteractor.addinsurancecomment(hashMap, this);
    }

    @Override
    public void addforumcomment(HashMap hashMap) {
        addReportCommentView.showProgress();
        addReportCommentInteractor.addforumcomment(hashMap, this);
    }
}

/*
 * Presenter that brackets a visitor-history request with progress UI. detailvisitor shows progress
 * and hands itself to the interactor as listener, and each callback hides progress before passing
 * the response or message to the view.
 */
package com.taldato.app.presenters.accesscontrol.accessdetail;

import com.taldato.app.response.accesscontrol.GetVisitorHistoryResponse;

import java.util.HashMap;

public class AccessDetailPresenterImplt implements AccessDetailListner, AccessDetailPresenter {

    AccessDetailView accessDetailView;
    AccessDetailInteractor accessDetailInteractor;

    public AccessDetailPresenterImplt(AccessDetailView accessDetailView) {
        this.accessDetailView = accessDetailView;
        // Each presenter builds its own interactor, and the view is held for the presenter's
        // lifetime.
        this.accessDetailInteractor = new AccessDetailInteractorImplt();
    }

    @Override
    public void onSuccess(GetVisitorHistoryResponse createVisitorResponse) {
        accessDetailView.hideProgress();
        accessDetailView.onSuccess(createVisitorResponse);
    }

    @Override
    public void onError(String message) {
        accessDetailView.hideProgress();
        accessDetailView.onError(message);
    }

    @Override
    public void detailvisitor(HashMap hashMap) {
        accessDetailView.showProgress();
        accessDetailInteractor.detailvisitor(hashMap, this);
    }
}

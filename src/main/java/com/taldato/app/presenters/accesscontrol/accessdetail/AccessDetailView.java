package com.taldato.app.presenters.accesscontrol.accessdetail;

import com.taldato.app.response.accesscontrol.GetVisitorHistoryResponse;

/**
 * Screen for a visitor's access history, fed by {@link AccessDetailPresenterImplt}: progress on and
 * off, then the {@link GetVisitorHistoryResponse} reply or the error text.
 */
public interface AccessDetailView {
    void showProgress();

    void hideProgress();

    void onSuccess(GetVisitorHistoryResponse createVisitorResponse);

    void onError(String message);
}

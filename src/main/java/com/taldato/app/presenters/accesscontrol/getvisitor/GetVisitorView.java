package com.taldato.app.presenters.accesscontrol.getvisitor;

import com.taldato.app.response.accesscontrol.GetVisitorResponse;

/**
 * Screen for the visitor list, fed by {@link GetVisitorPresenterImplt}: progress on and off, then the
 * {@link GetVisitorResponse} reply or the error text.
 */
public interface GetVisitorView {
    void showProgress();

    void hideProgress();

    void onSuccess(GetVisitorResponse postResponse);

    void onError(String message);
}

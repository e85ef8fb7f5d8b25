package com.taldato.app.presenters.accesscontrol.addvisitor;

import com.taldato.app.response.accesscontrol.CreateVisitorResponse;

/**
 * Screen for adding a visitor, fed by {@link AddVisitorPresenterImpt}: progress on and off, then the
 * {@link CreateVisitorResponse} reply or the error text.
 */
public interface AddVisitorView {
    void showProgress();

    void hideProgress();

    void onSuccess(CreateVisitorResponse createVisitorResponse);

    void onError(String message);
}

package com.taldato.app.presenters.accesscontrol.editvisitor;

import com.taldato.app.response.accesscontrol.CreateVisitorResponse;

/**
 * Screen for editing a visitor, fed by {@link EditVisitorPresenterImplt}: progress on and off, then
 * the {@link CreateVisitorResponse} reply or the error text.
 */
public interface EditVisitorView {
    void showProgress();

    void hideProgress();

    void onSuccess(CreateVisitorResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.accesscontrol.deleterequest;

import com.taldato.app.response.accesscontrol.DeleteVisitorResponse;

/**
 * Screen for deleting a visit or a visitor, fed by {@link DeleteRequestPresenterImplt}: progress on
 * and off, then the {@link DeleteVisitorResponse} reply or the error text.
 */
public interface DeleteRequestView {
    void showProgress();

    void hideProgress();

    void onSuccess(DeleteVisitorResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.accesscontrol.updatevisit;

import com.taldato.app.response.accesscontrol.CreateVisitResponse;

/**
 * Screen for updating a visit, fed by {@link UpdateVisitPresenterImplt}: progress on and off, then the
 * {@link CreateVisitResponse} reply or the error text.
 */
public interface UpdateVisitView {
    void showProgress();

    void hideProgress();

    void onSuccess(CreateVisitResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.accesscontrol.createvisit;

import com.taldato.app.response.accesscontrol.CreateVisitResponse;

/**
 * Screen for creating a visit, fed by {@link CreateVisitPresenterImplt}: progress on and off, then the
 * {@link CreateVisitResponse} reply or the error text.
 */
public interface CreateVisitView {
    void showProgress();

    void hideProgress();

    void onSuccess(CreateVisitResponse postResponse);

    void onError(String message);
}

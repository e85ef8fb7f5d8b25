package com.taldato.app.presenters.notifications.getvisitorrequest;

import com.taldato.app.response.notification.GetVisitRequestResponse;

/**
 * Screen for the visit requests, fed by {@link VisitorRequestPresenterImplt}: progress on and off,
 * then the {@link GetVisitRequestResponse} reply or the error text.
 */
public interface VisitorRequestView {
    void showProgress();

    void hideProgress();

    void onSuccess(GetVisitRequestResponse getVisitRequestResponse);

    void onError(String message);
}

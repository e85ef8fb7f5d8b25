package com.taldato.app.presenters.notifications.getvisitorrequest;

import com.taldato.app.response.notification.GetVisitRequestResponse;

/**
 * Callbacks of {@link VisitorRequestInteractorImplt}: the {@link GetVisitRequestResponse} reply or the
 * error text.
 */
public interface VisitorRequestListner {
    void onSuccess(GetVisitRequestResponse getVisitRequestResponse);

    void onError(String message);
}

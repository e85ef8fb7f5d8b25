package com.taldato.app.presenters.notifications.requestaction;

import com.taldato.app.response.notification.ActionResponse;

/**
 * Screen for acting on a visit request, fed by {@link ActionPresenterImplt}: progress on and off, then
 * the {@link ActionResponse} reply or the error text.
 */
public interface ActionView {
    void showProgress();

    void hideProgress();

    void onSuccess(ActionResponse getVisitRequestResponse);

    void onError(String message);
}

package com.taldato.app.presenters.notifications.requestaction;

import com.taldato.app.response.notification.ActionResponse;

/** Callbacks of {@link ActionInteractorImplt}: the {@link ActionResponse} reply or the error text. */
public interface ActionListner {
    void onSuccess(ActionResponse getVisitRequestResponse);

    void onError(String message);
}

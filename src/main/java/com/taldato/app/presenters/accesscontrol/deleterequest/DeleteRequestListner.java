package com.taldato.app.presenters.accesscontrol.deleterequest;

import com.taldato.app.response.accesscontrol.DeleteVisitorResponse;

/**
 * Callbacks of {@link DeleteRequestInteractorImplt}: the {@link DeleteVisitorResponse} reply or the
 * error text.
 */
public interface DeleteRequestListner {
    void onSuccess(DeleteVisitorResponse postResponse);

    void onError(String message);
}

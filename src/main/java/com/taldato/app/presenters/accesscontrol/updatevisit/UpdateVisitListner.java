package com.taldato.app.presenters.accesscontrol.updatevisit;

import com.taldato.app.response.accesscontrol.CreateVisitResponse;

/**
 * Callbacks of {@link UpdateVisitInteractorImplt}: the {@link CreateVisitResponse} reply or the error
 * text.
 */
public interface UpdateVisitListner {
    void onSuccess(CreateVisitResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.accesscontrol.createvisit;

import com.taldato.app.response.accesscontrol.CreateVisitResponse;

/**
 * Callbacks of {@link CreateVisitInteractorImplt}: the {@link CreateVisitResponse} reply or the error
 * text.
 */
public interface CreateVisitListner {
    void onSuccess(CreateVisitResponse postResponse);

    void onError(String message);
}

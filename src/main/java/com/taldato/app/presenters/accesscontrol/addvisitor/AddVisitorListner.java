package com.taldato.app.presenters.accesscontrol.addvisitor;

import com.taldato.app.response.accesscontrol.CreateVisitorResponse;

/**
 * Callbacks of {@link AddVisitorInteractorImplt}: the {@link CreateVisitorResponse} reply or the error
 * text.
 */
public interface AddVisitorListner {
    void onSuccess(CreateVisitorResponse createVisitorResponse);

    void onError(String message);
}

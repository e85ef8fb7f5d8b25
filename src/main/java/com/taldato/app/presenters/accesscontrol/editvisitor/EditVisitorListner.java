package com.taldato.app.presenters.accesscontrol.editvisitor;

import com.taldato.app.response.accesscontrol.CreateVisitorResponse;

/**
 * Callbacks of {@link EditVisitorInteractorImplt}: the {@link CreateVisitorResponse} reply or the
 * error text.
 */
public interface EditVisitorListner {
    void onSuccess(CreateVisitorResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.accesscontrol.getvisitor;

import com.taldato.app.response.accesscontrol.GetVisitorResponse;

/** Callbacks of {@link GetVisitorInteractorImplt}: the {@link GetVisitorResponse} reply or the error text. */
public interface GetVisitorListner {
    void onSuccess(GetVisitorResponse postResponse);

    void onError(String message);
}

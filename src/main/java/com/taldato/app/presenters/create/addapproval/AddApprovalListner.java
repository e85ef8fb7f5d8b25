package com.taldato.app.presenters.create.addapproval;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link AddApprovalInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface AddApprovalListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.tickets.userapproval;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link UserApprovalInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface UserApprovalListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

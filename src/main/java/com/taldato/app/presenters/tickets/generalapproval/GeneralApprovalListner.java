package com.taldato.app.presenters.tickets.generalapproval;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link GeneralApprovalInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface GeneralApprovalListner {
    void onSuccess(PostResponse s);

    void onError(String e);
}

package com.taldato.app.presenters.tickets.generalapproval;

import com.taldato.app.response.PostResponse;

/**
 * Screen for approving an alteration request, fed by {@link GeneralApprovalPresenterImplt}: progress
 * on and off, then the {@link PostResponse} reply or the error text.
 */
public interface GeneralApprovalView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse s);

    void onError(String e);
}

package com.taldato.app.presenters.create.addapproval;

import com.taldato.app.response.PostResponse;

/**
 * Screen for a new alteration request, fed by {@link AddApprovalPresenterImplt}: progress on and off,
 * then the {@link PostResponse} reply or the error text.
 */
public interface AddApprovalView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

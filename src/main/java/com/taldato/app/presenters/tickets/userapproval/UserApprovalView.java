package com.taldato.app.presenters.tickets.userapproval;

import com.taldato.app.response.PostResponse;

/**
 * Screen for approving a registration, fed by {@link UserApprovalPresenterImplt}: progress on and off,
 * then the {@link PostResponse} reply or the error text.
 */
public interface UserApprovalView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}

package com.taldato.app.presenters.tickets.userapproval;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

/**
 * Shows progress before each approval request and hides it on success and on failure alike, before
 * forwarding to the view.
 */
public class UserApprovalPresenterImplt implements UserApprovalListner, UserApprovalPresenter {
    UserApprovalView reasonView;
    UserApprovalInteractor reasonInteractor;

    public UserApprovalPresenterImplt(UserApprovalView reasonView) {
        this.reasonView = reasonView;
        reasonInteractor = new UserApprovalInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        reasonView.hideProgress();
        reasonView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        reasonView.hideProgress();
        reasonView.onError(message);
    }

    @Override
    public void userapproval(HashMap map) {
        reasonView.showProgress();
        reasonInteractor.userapproval(map, this);

    }
}

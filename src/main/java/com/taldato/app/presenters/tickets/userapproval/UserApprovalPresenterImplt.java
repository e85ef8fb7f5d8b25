/*
 * Links a UserApprovalView to a UserApprovalInteractorImplt. userapproval shows progress and
 * starts the request with this presenter as listener, and both callbacks hide progress before
 * giving the view the result.
 */
package com.taldato.app.presenters.tickets.userapproval;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class UserApprovalPresenterImplt implements UserApprovalListner, UserApprovalPresenter {
    UserApprovalView userApprovalView;
    UserApprovalInteractor userApprovalInteractor;

    public UserApprovalPresenterImplt(UserApprovalView userApprovalView) {
        this.userApprovalView = userApprovalView;
        userApprovalInteractor = new UserApprovalInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        userApprovalView.hideProgress();
        userApprovalView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        userApprovalView.hideProgress();
        userApprovalView.onError(message);
    }

    @Override
    public void userapproval(HashMap map) {
        // Progress is shown before the call. Since the request is asynchronous, the matching hide
        // comes from onSuccess or onError.
        userApprovalView.showProgress();
        userApprovalInteractor.userapproval(map, this);

    }
}

/*
 * Presenter for the delete-additional-user screen, which can start either a deletion or an OTP
 * resend through DeleteUserInteractorImplt. Each start shows progress, and the single pair of
 * listener methods hides it and forwards the result to the view.
 */
package com.taldato.app.presenters.additionaluser.deleteuser;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class DeleteUserPresenterImplt implements DeleteUserPresenter,DeleteUserListner {

    DeleteUserView deleteUserView;
    DeleteUserInteractor deleteUserInteractor;

    public DeleteUserPresenterImplt(DeleteUserView deleteUserView){

        this.deleteUserView=deleteUserView;
        deleteUserInteractor = new DeleteUserInteractorImplt();

    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        deleteUserView.hideProgress();
        deleteUserView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        deleteUserView.hideProgress();
        deleteUserView.onError(message);
    }

    @Override
    public void deleteuser(HashMap map) {
        deleteUserView.showProgress();
        deleteUserInteractor.deleteuser(map,this);
    }

    /**
     * This shares onSuccess and onError with deleteuser, so if both requests are running the view
     * cannot tell their responses apart.
     */
    @Override
    public void sendotp_pinuser(HashMap map) {
        deleteUserView.showProgress();
        deleteUserInteractor.sendotp_pin(map,this);
    }
}

/*
 * Presenter that loads the additional-user list for a view. getAdditionaluser shows progress and
 * asks GetAddUserInteractorImplt for the list with itself as the listener, and the two callbacks
 * hide progress before passing the list response or the error message to the view.
 */
package com.taldato.app.presenters.additionaluser.getuserlist;

import com.taldato.app.response.additionaluser.AdditionalUserListResponse;

public class GetAddUserPresenterImplt implements GetAddUserPresenter,GetAddUserListner {

    GetAddUserView getAddUserView;
    GetAddUserInteractor getAddUserInteractor;

    public GetAddUserPresenterImplt(GetAddUserView getAddUserView){
        this.getAddUserView=getAddUserView;
        getAddUserInteractor = new GetAddUserInteractorImplt();
    }

    @Override
    public void onSuccess(AdditionalUserListResponse postResponse) {
        getAddUserView.hideProgress();
        getAddUserView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        getAddUserView.hideProgress();
        getAddUserView.onError(message);
    }

    @Override
    public void getAdditionaluser(String userid) {
        getAddUserView.showProgress();
        getAddUserInteractor.getadditionaluserlsit(userid,this);
    }
}

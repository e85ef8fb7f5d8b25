/*
 * Bridges an UpdateTokenView and a freshly created UpdateTokenInteractorImplt. setupdatetoken
 * shows progress and forwards all six values plus itself as listener, and onSuccess or onError
 * hides progress before passing the UpdateTokenResponse or error text to the view.
 */
package com.taldato.app.presenters.updatetoken;

import com.taldato.app.response.login.UpdateTokenResponse;

public class UpdateTokenPresenterImplt implements UpdateTokenPresenter, UpdateTokenListner {

    UpdateTokenView updateTokenView;
    UpdateTokenInteractor updateTokenInteractor;

    public UpdateTokenPresenterImplt(UpdateTokenView updateTokenView) {
        this.updateTokenView = updateTokenView;
        updateTokenInteractor=new UpdateTokenInteractorImplt();
    }

    @Override
    public void onSuccess(UpdateTokenResponse postResponse) {
        updateTokenView.hideProgress();
        updateTokenView.onSuccess(postResponse);
    }

    @Override
    public void onError(String msg) {
        updateTokenView.hideProgress();
        updateTokenView.onError(msg);
    }

    @Override
    public void setupdatetoken(String deviceToken, String userid, String deviceType, String LoginType, String registerfrom,String deviceid) {
        // Progress is shown before the asynchronous call starts, so the view is already busy when
        // either callback hides it.
        updateTokenView.showProgress();
        updateTokenInteractor.setupdatetoken(deviceToken,userid,deviceType,LoginType,registerfrom,deviceid,this);
    }
}

/*
 * Handles one community-alert submission for a CommunityAlertView. communityalert shows progress
 * and hands the map to a CommunityAlertInteractorImplt created in the constructor, with this
 * presenter as listener. Both callbacks hide progress before forwarding the PostResponse or the
 * error text.
 */
package com.taldato.app.presenters.homesecurity.addcommunityalert;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class CommunityAlertPresenterImplt implements CommunityAlertListner,CommunityAlertPresenter{
    CommunityAlertView communityAlertView;
    CommunityAlertInteractor communityAlertInteractor ;

    public CommunityAlertPresenterImplt(CommunityAlertView communityAlertView){
        this.communityAlertView =communityAlertView;
        this.communityAlertInteractor =new CommunityAlertInteractorImplt();
    }
    @Override
    public void onSuccess(PostResponse message) {
        // Either outcome closes the indicator opened in communityalert before the view sees the
        // result.
        communityAlertView.hideProgress();
        communityAlertView.onSuccess(message);
    }

    @Override
    public void onError(String error) {
        communityAlertView.hideProgress();
        communityAlertView.onError(error);
    }



    @Override
    public void communityalert(HashMap parameter) {
        communityAlertView.showProgress();
        communityAlertInteractor.communityalert(parameter,this);
    }
}

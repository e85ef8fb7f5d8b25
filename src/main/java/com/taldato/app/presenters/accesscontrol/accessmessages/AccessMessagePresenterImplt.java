/*
 * Mediates between the inbox view and its interactor. access_message turns on progress and starts
 * the request with this presenter as listener, and both outcomes turn progress off before the view
 * sees the result, so the indicator closes on success and on failure alike.
 */
package com.taldato.app.presenters.accesscontrol.accessmessages;

import com.taldato.app.response.accesscontrol.AccessMessageResponse;

import java.util.HashMap;

public class AccessMessagePresenterImplt implements AccessMessageListner, AccessMessagePresenter {

    AccessMessageView accessMessageView;
    AccessMessageInteractor accessMessageInteractor;

    public AccessMessagePresenterImplt(AccessMessageView accessMessageView) {
        // The interactor is created here, not injected.
        this.accessMessageView = accessMessageView;
        this.accessMessageInteractor = new AccessMessageInteractorImplt();
    }

    @Override
    public void onSuccess(AccessMessageResponse accessMessageResponse) {
        accessMessageView.hideProgress();
        accessMessageView.onSuccess(accessMessageResponse);
    }

    @Override
    public void onError(String message) {
        accessMessageView.hideProgress();
        accessMessageView.onError(message);
    }

    @Override
    public void access_message(HashMap hashMap) {
        accessMessageView.showProgress();
        accessMessageInteractor.accessmessage(hashMap, this);
    }
}

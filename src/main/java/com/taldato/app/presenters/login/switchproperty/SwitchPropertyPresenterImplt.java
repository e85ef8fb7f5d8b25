package com.taldato.app.presenters.login.switchproperty;

import com.taldato.app.response.PostResponse;

/**
 * {@link SwitchPropertyPresenterImplt} class calls for calling switch property process {@link SwitchPropertyView} {@link SwitchPropertyInteractor}
 * {@link SwitchPropertyListner} Implementation of {@link SwitchPropertyListner} & {@link SwitchPropertyPresenter}
 */
public class SwitchPropertyPresenterImplt implements SwitchPropertyListner, SwitchPropertyPresenter {
    //contains all logic that must be executed
    SwitchPropertyInteractor switchPropertyInteractorr;
    //view interface
    SwitchPropertyView switchPropertyView;

    /**
     * The presenter creates the interactor itself and keeps it in switchPropertyInteractorr.
     */
    public SwitchPropertyPresenterImplt(SwitchPropertyView switchPropertyView) {
        this.switchPropertyView = switchPropertyView;
        switchPropertyInteractorr = new SwitchPropertyInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        // Progress is hidden before the view gets the response.
        switchPropertyView.hideProgress();
        switchPropertyView.onSuccess(postResponse);
    }

    @Override
    public void onError(String error) {
        switchPropertyView.hideProgress();
        switchPropertyView.onError(error);
    }

    @Override
    public void setproperty(String userid) {
        // Progress is shown first. switchproperty then starts the request, with this
        // presenter as the listener.
        switchPropertyView.showProgress();
        switchPropertyInteractorr.switchproperty(userid, this);
    }


}

package com.taldato.app.presenters.homesecurity.silentalert;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

/**
 * {@link SilentAlertPresenterImPlt} class calls for initiating add silent alert {@link SilentAlertView} {@link SilentAlertInteractor}
 * {@link SilentAlertPresenter} Implementation of {@link SilentAlertListner} & {@link SilentAlertPresenter}
 */
public class SilentAlertPresenterImPlt implements SilentAlertListner, SilentAlertPresenter {
    //contains all logic that must be executed
    SilentAlertInteractor silentAlertInteractor;
    //view interface
    SilentAlertView  silentAlertView;

    /**
     * Stores the view and builds its own interactor, so each presenter has a separate one.
     */
    public SilentAlertPresenterImPlt(SilentAlertView  silentAlertView) {
        this.silentAlertView = silentAlertView;
        silentAlertInteractor = new SilentAlertInteractorImplt();
    }

    /**
     * @param postResponse response of the silent alert request, passed on to the view
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        // Progress is hidden before the view handles the result, in the same order as onError.
        silentAlertView.hideProgress();
        silentAlertView.onSuccess(postResponse);
    }


    /**
     * @param error error of silent alert process
     */
    @Override
    public void onError(String error) {
        silentAlertView.hideProgress();
        silentAlertView.onError(error);
    }


    /**
     * @param inputParams call for silent alert process
     */
    @Override
    public void silentalert(HashMap inputParams) {
        // Progress is shown before the request. The map is passed on as it is, so the caller
        // supplies every parameter.
        silentAlertView.showProgress();
        silentAlertInteractor.silentalert(inputParams,this);
    }


}

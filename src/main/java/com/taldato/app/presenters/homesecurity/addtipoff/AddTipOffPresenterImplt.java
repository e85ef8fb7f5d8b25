package com.taldato.app.presenters.homesecurity.addtipoff;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

/**
 * {@link AddTipOffPresenterImplt} class calls for initiating add TipOff {@link AddTipOffView} {@link AddTipOffInteractor}
 * {@link AddTipOffListner} {@link AddTipOffPresenter} Implementation of {@link AddTipOffListner} & {@link AddTipOffPresenter}
 */
public class AddTipOffPresenterImplt implements AddTipOffPresenter, AddTipOffListner {
    //contains all logic that must be executed
    AddTipOffInteractor addTipOffInteractor;
    //view interface
    AddTipOffView addTipOffView;

    /**
     * The presenter creates and owns its interactor, so no other interactor can be handed in.
     */
    public AddTipOffPresenterImplt(AddTipOffView addTipOffView) {
        this.addTipOffView = addTipOffView;
        addTipOffInteractor = new AddTipOffInteractorImplt();
    }

    /**
     * @param postResponse response of the add tip off request, passed on to the view
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        // Progress is hidden before the view gets the response, in the same order as onError.
        addTipOffView.hideProgress();
        addTipOffView.onSuccess(postResponse);
    }

    /**
     * @param error error of add tip off process
     */
    @Override
    public void onError(String error) {
        addTipOffView.hideProgress();
        addTipOffView.onError(error);
    }

    /**
     * @param inputParams call for add tip off process
     */
    @Override
    public void addtipoff(HashMap inputParams) {
        // Progress is shown before the request starts. The matching hide comes from onSuccess or
        // onError, since this presenter is passed in as the listener.
        addTipOffView.showProgress();
        addTipOffInteractor.addtipoff(inputParams, this);
    }


}

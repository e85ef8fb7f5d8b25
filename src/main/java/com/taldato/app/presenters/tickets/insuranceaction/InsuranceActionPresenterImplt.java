/*
 * Mediates between an InsuranceActionView and the insurance-action request. insuranceaction shows
 * progress and starts the call with this presenter as listener. onSuccess and onError then hide
 * progress and forward the PostResponse or the error message to the view.
 */
package com.taldato.app.presenters.tickets.insuranceaction;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class InsuranceActionPresenterImplt implements InsuranceActionListner,InsuranceActionPresenter{


    InsuranceActionView insuranceActionView;
    InsuranceActionInteractor insuranceActionInteractor;

    public InsuranceActionPresenterImplt(InsuranceActionView insuranceActionView) {
        this.insuranceActionView = insuranceActionView;
        this.insuranceActionInteractor = new InsuranceActionInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse s) {
        insuranceActionView.hideProgress();
        insuranceActionView.onSuccess(s);
    }

    @Override
    public void onError(String e) {
        insuranceActionView.hideProgress();
        insuranceActionView.onError(e);
    }

    @Override
    public void insuranceaction(HashMap createTicket) {
        insuranceActionView.showProgress();
        // The map is passed on unchanged, so every key the action needs must already be in it.
        insuranceActionInteractor.insuranceaction(createTicket,this);
    }
}

/*
 * Presenter for the insurance claim screen. addInsurance shows progress and hands the map to the
 * interactor with this presenter as listener. Whichever callback fires hides progress first and
 * then forwards the response or error text to the view.
 */
package com.taldato.app.presenters.create.addinsurance;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class AddInSurancePresenterImplt implements AddInSuranceListner, AddInSurancePresenter {


    AddInSuranceView addInSuranceView;
    AddInSuranceInteractor addInSuranceInteractor;

    public AddInSurancePresenterImplt(AddInSuranceView addInSuranceView){

        this.addInSuranceView=addInSuranceView;
        this.addInSuranceInteractor=new AddInSuranceInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse object) {
        addInSuranceView.hideProgress();
        addInSuranceView.onSuccess(object);

    }

    @Override
    public void onError(String message) {
        addInSuranceView.hideProgress();
        addInSuranceView.onError(message);

    }

    @Override
    public void addInsurance(HashMap map) {

        addInSuranceView.showProgress();
        // Passing this as the listener means the request ends in this object's onSuccess or
        // onError. Both of them hide the progress shown on the line above.
        addInSuranceInteractor.addinsurance(map,this);

    }
}

/*
 * addpet shows progress and hands the AddPetJson to AddPetInteractorImplt with this presenter as
 * the listener. The result returns through onSuccess or onError, which hide progress and then pass
 * the PostResponse or the message to the AddPetView.
 */
package com.taldato.app.presenters.pets.addpet;

import com.taldato.app.model.AddPetJson;
import com.taldato.app.response.PostResponse;

public class AddPetPresenterImplt implements AddPetPresenter,AddPetListner {
    AddPetView addPetView;
    AddPetInteractor addPetInteractor;
    public  AddPetPresenterImplt(AddPetView addPetView){
        this.addPetView=addPetView;
        addPetInteractor=new AddPetInteractorImplt();
    }

    @Override
    public void addpet(AddPetJson addPetJson) {
        addPetView.showProgress();
        addPetInteractor.addpet(addPetJson,this);
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        // Progress is hidden first, so the view handles the outcome with the indicator already
        // gone; onError follows the same order.
        addPetView.hideProgress();
        addPetView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        addPetView.hideProgress();
        addPetView.onError(message);
    }
}

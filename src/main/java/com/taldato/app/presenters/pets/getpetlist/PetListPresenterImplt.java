/*
 * getpet shows progress and requests the pet list for a user id through PetListInteractorImplt,
 * with this presenter as the listener. onSuccess and onError each hide progress first, then give
 * the PetListView the GetPetResponse or the message.
 */
package com.taldato.app.presenters.pets.getpetlist;

import com.taldato.app.response.pets.GetPetResponse;

public class PetListPresenterImplt implements PetListPresenter,PetListListner {
    PetListView petListView;
    PetListInteractor petListInteractor;
    public PetListPresenterImplt(PetListView petListView){
        this.petListView=petListView;
        petListInteractor=new PetListInteractorImplt();
    }
    @Override
    public void onSuccess(GetPetResponse postResponse) {
        petListView.hideProgress();
        petListView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        petListView.hideProgress();
        petListView.onError(message);
    }

    @Override
    public void getpet(String userid) {
        // Progress is shown before the request starts, so both callbacks always have a shown
        // indicator to hide.
        petListView.showProgress();
        petListInteractor.getpets(userid,this);
    }
}

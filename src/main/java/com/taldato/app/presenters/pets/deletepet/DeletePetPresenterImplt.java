/*
 * deletepet shows progress and asks DeletePetInteractorImplt to delete the given pet, passing this
 * presenter as the listener. The callback then arrives in onSuccess or onError, each of which
 * hides progress before forwarding the result or the message to the view.
 */
package com.taldato.app.presenters.pets.deletepet;

import com.taldato.app.response.PostResponse;

/**
 * Presenter for deleting a pet.
 */
public class DeletePetPresenterImplt implements DeletePetlistner,DeletePetPresenter {

    DeletePetView deletePetView;
    DeletePetInteractor deletePetInteractor;
    public DeletePetPresenterImplt(DeletePetView deletePetView){
        this.deletePetView=deletePetView;
        deletePetInteractor =new DeletePetInteractorImplt();
    }

    @Override
    public void deletepet(String userid, String petid) {
        // The ids are passed on exactly as received; neither is checked here.
        deletePetView.showProgress();
        deletePetInteractor.deletepet(userid,petid,this);
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        deletePetView.hideProgress();
        deletePetView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        deletePetView.hideProgress();
        deletePetView.onError(message);
    }
}

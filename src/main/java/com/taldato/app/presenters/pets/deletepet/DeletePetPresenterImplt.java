package com.taldato.app.presenters.pets.deletepet;

import com.taldato.app.response.PostResponse;

/**
 * Presenter for deleting a pet; the petList-named fields hold the delete view and interactor.
 */
public class DeletePetPresenterImplt implements DeletePetlistner,DeletePetPresenter {

    DeletePetView petListView;
    DeletePetInteractor petListInteractor;
    public DeletePetPresenterImplt(DeletePetView petListView){
        this.petListView=petListView;
        petListInteractor =new DeletePetInteractorImplt();
    }

    @Override
    public void deletepet(String userid, String petid) {
        // Progress shows first; both callbacks hide it before telling the view.
        petListView.showProgress();
        petListInteractor.deletepet(userid,petid,this);
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        petListView.hideProgress();
        petListView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        petListView.hideProgress();
        petListView.onError(message);
    }
}

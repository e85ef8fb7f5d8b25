/*
 * Presenter between the pet edit view and the interactor. It shows progress and starts the request
 * with itself as listener. On either outcome it hides progress before passing the response or
 * error text to the view.
 */
package com.taldato.app.presenters.pets.updatepet;

import com.taldato.app.response.PostResponse;

public class UpdatePetPresenterImplt implements UpdatePetListner, UpdatePetPresenter
{
    UpdatePetView updatePetView;
    UpdatePetInteractor updatePetInteractor;

    public UpdatePetPresenterImplt(UpdatePetView updatePetView) {
        this.updatePetView = updatePetView;
        // The interactor is created here rather than passed in, so each presenter starts with its
        // own instance.
        this.updatePetInteractor= new UpdatePetInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        updatePetView.hideProgress();
        updatePetView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        updatePetView.hideProgress();
        updatePetView.onError(message);
    }

    @Override
    public void updatedpet(String user_id, String pet_id, String breed, String name, String gender,String petimage,String isserialized,String identifications,String isimageupload) {
        updatePetView.showProgress();
        updatePetInteractor.updatepet(user_id,pet_id,breed,name,gender,petimage,isserialized,identifications,isimageupload,this);
    }
}

/*
 * Presenter that connects an EditUserview to EditUserInteractorImplt. edituser shows progress and
 * starts the update with itself as the listener, and onSuccess or onError hides progress before
 * forwarding the result to the view.
 */
package com.taldato.app.presenters.additionaluser.edituser;

import com.taldato.app.model.UpdateUserJson;
import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;

public class EditUserPresenterImplt implements EditUserListner,EditUserPresenter {

    EditUserview addUserView;
    EditUserInteractor addUserInteractor;

    public EditUserPresenterImplt(EditUserview addUserView){
        this.addUserView=addUserView;
        addUserInteractor = new EditUserInteractorImplt();


    }
    @Override
    public void onSuccess(AddAdditionalUserResponse addAdditionalUserResponse) {
        addUserView.hideProgress();
        addUserView.onSuccess(addAdditionalUserResponse);
    }

    @Override
    public void onError(String message) {
        addUserView.hideProgress();
        addUserView.onError(message);

    }

    @Override
    public void edituser(UpdateUserJson userJson) {
        addUserView.showProgress();
        // This returns before the request completes, and progress stays visible until one of the
        // callbacks above runs.
        addUserInteractor.setEditUser(userJson,this);
    }
}

/*
 * Presenter that connects an add-user view to AddUserInteractorImplt. It shows progress, starts
 * the request with itself as the listener, and on either outcome hides progress before handing the
 * response or message to the view.
 */
package com.taldato.app.presenters.additionaluser.adduser;

import com.taldato.app.model.AddUserJson;
import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;

public class AddUserPresenterImplt implements AddUserListner,AddUserPresenter {

    AddUserView addUserView;
    AddUserInteractor addUserInteractor;

    public AddUserPresenterImplt(AddUserView addUserView){
        this.addUserView=addUserView;
        addUserInteractor = new AddUserInteractorImplt();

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
    public void adduser(AddUserJson userJson) {
         addUserView.showProgress();
         // Passing this makes onSuccess or onError above the completion path for the request, so
         // progress stays visible until one of them runs.
         addUserInteractor.adduser(userJson,this);
    }
}

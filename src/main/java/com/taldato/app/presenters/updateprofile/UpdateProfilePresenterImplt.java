/*
 * Connects an UpdateProfileView to its own UpdateProfileInteractorImplt. setUpdateProfileJson
 * shows the view's progress and starts the request, and because the presenter is also the
 * listener, onSuccess and onError hide progress before handing the result or message to the view.
 */
package com.taldato.app.presenters.updateprofile;

import com.taldato.app.model.UpdateProfileJson;
import com.taldato.app.response.PostResponse;

public class UpdateProfilePresenterImplt implements UpdateProfileListner, UpdateProfilePresenter {

    UpdateProfileView updateProfileView;
    UpdateProfileInteractor  updateProfileInteractor;

    public UpdateProfilePresenterImplt(UpdateProfileView updateProfileView){
        this.updateProfileView=updateProfileView;
        updateProfileInteractor=new UpdateProfileInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        // Hiding progress before delivering the result keeps the indicator in step whichever path
        // runs.
        updateProfileView.hideProgress();
        updateProfileView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        updateProfileView.hideProgress();
        updateProfileView.onError(message);
    }

    @Override
    public void setUpdateProfileJson(UpdateProfileJson updateProfileJson) {
        updateProfileView.showProgress();
        updateProfileInteractor.updateprofile(updateProfileJson,this);
    }
}

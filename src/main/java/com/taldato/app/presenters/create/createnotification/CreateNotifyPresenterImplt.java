/*
 * Presenter for creating a notification. createnotification shows progress and starts the
 * interactor with this presenter as listener. The success and error callbacks both hide progress
 * first, then hand the response or message to the view.
 */
package com.taldato.app.presenters.create.createnotification;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class CreateNotifyPresenterImplt implements CreateNotifyListner, CreateNotifyPresenter {


    CreateNotifyView createNotifyView;
    CreateNotifyInteractor createNotifyInteractor;

    public CreateNotifyPresenterImplt(CreateNotifyView createNotifyView){

        this.createNotifyView=createNotifyView;
        // The concrete interactor is fixed at construction, so a different implementation needs a
        // change here.
        this.createNotifyInteractor=new CreateNotifyInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse object) {
        createNotifyView.hideProgress();
        createNotifyView.onSuccess(object);

    }

    @Override
    public void onError(String message) {
        createNotifyView.hideProgress();
        createNotifyView.onError(message);

    }

    @Override
    public void createnotification(HashMap map) {

        createNotifyView.showProgress();
        // Completion arrives later through onSuccess or onError on this object, each of which
        // hides the progress shown above.
        createNotifyInteractor.createnotification(map,this);

    }
}

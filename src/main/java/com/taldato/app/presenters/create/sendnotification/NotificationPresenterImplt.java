package com.taldato.app.presenters.create.sendnotification;

import com.taldato.app.response.create.createnotification.NotificationResponse;

import java.util.HashMap;

/**
 * Receives a NotificationResponse rather than a PostResponse; each reply hides progress before
 * reaching the view.
 */
public class NotificationPresenterImplt implements  NotificationPresenter, NotificationListner {


    NotificationView createNotifyView;
    NotificationInteractor createNotifyInteractor;

    public NotificationPresenterImplt(NotificationView createNotifyView){

        this.createNotifyView=createNotifyView;
        this.createNotifyInteractor=new NotificationInteractorImplt();
    }

    @Override
    public void onSuccess(NotificationResponse object) {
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

        // Shown before the call so that the callback's hideProgress always comes after it.
        createNotifyView.showProgress();
        createNotifyInteractor.createnotification(map,this);

    }
}

/*
 * Presenter for sending a notification. createnotification shows progress and starts the
 * interactor, registering itself as the listener. Each callback hides progress and then passes the
 * NotificationResponse or the error text on to the view.
 */
package com.taldato.app.presenters.create.sendnotification;

import com.taldato.app.response.create.createnotification.NotificationResponse;

import java.util.HashMap;

public class NotificationPresenterImplt implements  NotificationPresenter, NotificationListner {


    NotificationView notificationView;
    NotificationInteractor notificationInteractor;

    public NotificationPresenterImplt(NotificationView notificationView){

        this.notificationView=notificationView;
        // The presenter implements both the presenter and the listener interface, so the same
        // object that starts a request also receives its outcome.
        this.notificationInteractor=new NotificationInteractorImplt();
    }

    @Override
    public void onSuccess(NotificationResponse object) {
        notificationView.hideProgress();
        notificationView.onSuccess(object);

    }

    @Override
    public void onError(String message) {
        notificationView.hideProgress();
        notificationView.onError(message);

    }

    @Override
    public void createnotification(HashMap map) {

        notificationView.showProgress();
        // Progress shown above stays visible until onSuccess or onError on this presenter runs.
        notificationInteractor.createnotification(map,this);

    }
}

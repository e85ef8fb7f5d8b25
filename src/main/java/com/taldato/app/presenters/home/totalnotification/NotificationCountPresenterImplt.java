/*
 * Mediates between a NotificationCountView and a NotificationCountInteractorImplt that it owns.
 * settotalcount shows progress and starts the count request with this presenter as listener. The
 * two callbacks hide progress before forwarding the response or the error text.
 */
package com.taldato.app.presenters.home.totalnotification;

import com.taldato.app.response.home.TotalNotificationResponse;

public class NotificationCountPresenterImplt implements NotificationCountListner,NotificationCountPresenter{
    NotificationCountView notificationCountView;
    NotificationCountInteractor notificationCountInteractor ;

    public NotificationCountPresenterImplt(NotificationCountView notificationCountView){
        this.notificationCountView =notificationCountView;
        this.notificationCountInteractor =new NotificationCountInteractorImplt();
    }
    @Override
    public void onSuccess(TotalNotificationResponse totalNotificationResponse) {
        // Hiding progress first means the view's indicator closes whether the request succeeds or
        // fails.
        notificationCountView.hideProgress();
        notificationCountView.onSuccess(totalNotificationResponse);
    }

    @Override
    public void onError(String error) {
        notificationCountView.hideProgress();
        notificationCountView.onError(error);
    }


    @Override
    public void settotalcount(String user_id) {
        notificationCountView.showProgress();
        notificationCountInteractor.notifycount(user_id,this);
    }
}

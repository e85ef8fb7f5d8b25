/*
 * Asks for a user's total notification count through RestClient and passes the
 * TotalNotificationResponse, or the error text, to a NotificationCountListner.
 */
package com.taldato.app.presenters.home.totalnotification;

import com.taldato.app.response.home.TotalNotificationResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationCountInteractorImplt implements NotificationCountInteractor {

    @Override
    public void notifycount(String user_id,final NotificationCountListner notificationCountListner) {

        // The user id is sent under the key "userid", and the map is also given to RestClient.get,
        // which supplies the service.
        HashMap parameter = new HashMap();
        parameter.put("userid",user_id);
        // The call is asynchronous, so notifycount returns before either callback.
        RestClient.get(parameter).totalNotification(parameter, new Callback<TotalNotificationResponse>() {
            @Override
            public void success(TotalNotificationResponse totalNotificationResponse, Response response) {
                notificationCountListner.onSuccess(totalNotificationResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                notificationCountListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Sends a notification through the REST client's send_notification call. Unlike the other create
 * interactors, the success callback carries a NotificationResponse rather than a PostResponse.
 * Failures still reach the listener as the error's localized message.
 */
package com.taldato.app.presenters.create.sendnotification;

import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationInteractorImplt implements NotificationInteractor {

    @Override
    public void createnotification(HashMap map, final NotificationListner createNotifyListner) {

        // The Callback's type parameter has to match the response type declared for
        // send_notification on the client interface.
        RestClient.get(map).send_notification(map, new Callback<NotificationResponse>() {
            @Override
            public void success(NotificationResponse object, Response response) {

                createNotifyListner.onSuccess(object);

            }

            @Override
            public void failure(RetrofitError error) {
                createNotifyListner.onError(error.getLocalizedMessage());

            }
        });
    }
}

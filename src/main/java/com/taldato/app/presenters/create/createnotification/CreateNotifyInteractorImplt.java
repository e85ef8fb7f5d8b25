/*
 * Creates a notification through the REST client's createNotification call. It relays the result
 * asynchronously to the listener: the PostResponse on success, or the error's localized message on
 * failure.
 */
package com.taldato.app.presenters.create.createnotification;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateNotifyInteractorImplt implements CreateNotifyInteractor {

    @Override
    public void createnotification(HashMap map, final CreateNotifyListner createNotifyListner) {

        // The map both selects the client through RestClient.get and is sent as the request
        // argument. Nothing runs after this call inside the method.
        RestClient.get(map).createNotification(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse object, Response response) {

                createNotifyListner.onSuccess(object);

            }

            @Override
            public void failure(RetrofitError error) {
                createNotifyListner.onError(error.getLocalizedMessage());

            }
        });
    }
}

/*
 * Fetches the access inbox asynchronously. The request map is passed to RestClient.get and again
 * as the call's parameters, and the Retrofit callback hands either the parsed response or the
 * error's localized message to the listener.
 */
package com.taldato.app.presenters.accesscontrol.accessmessages;

import com.taldato.app.response.accesscontrol.AccessMessageResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AccessMessageInteractorImplt implements AccessMessageInteractor {
    @Override
    public void accessmessage(final HashMap hashMap, final AccessMessageListner accessMessageListner) {
        RestClient.get(hashMap).accessinbox(hashMap, new Callback<AccessMessageResponse>() {
            @Override
            public void success(AccessMessageResponse postResponse, Response response) {
                accessMessageListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The listener gets a string, not the RetrofitError.
                accessMessageListner.onError(error.getLocalizedMessage());
            }
        });

    }
}

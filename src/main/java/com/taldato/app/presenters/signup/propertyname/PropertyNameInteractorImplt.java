/*
 * Fetches the property list used during signup from the backend and hands either the parsed
 * response or an error message to a listener, using Retrofit 1 callbacks.
 */
package com.taldato.app.presenters.signup.propertyname;

import com.taldato.app.response.signup.PropertyTypeResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PropertyNameInteractorImplt implements PropertyNameInteractor{
    @Override
    public void propertyname(final PropertyNameListner propertyNameListner) {
        HashMap map = new HashMap<>();
        map.put("", "");

        // The same map goes to RestClient.get and to the endpoint call. The method returns at
        // once, and the listener is called later from the callback.
        RestClient.get(map).getpropertyname(map, new Callback<PropertyTypeResponse>() {
            @Override
            public void success(PropertyTypeResponse addCommentResponse, Response response) {
                propertyNameListner.onSuccess(addCommentResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                // Only the localized message is passed on, so the listener gets no status code or
                // response body.
                propertyNameListner.onError(error.getLocalizedMessage());
            }
        });

    }
}

/*
 * Requests the property numbers that belong to one estate and reports the Retrofit 1 result to a
 * listener, either as the response object or as an error message.
 */
package com.taldato.app.presenters.signup.propertynumber;

import com.taldato.app.response.signup.PropertyNumberResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PropertyNoInteractorImplt implements PropertyNoInteractor{
    @Override
    public void propertynumber(String estateid, final PropertyNoListner propertyNoListner) {
        HashMap map = new HashMap<>();
        // The estate id is the only request field and is sent under the key estate_id. A null id
        // goes into the map unchanged.
        map.put("estate_id", estateid);

        // The call is asynchronous. The method returns before any reply arrives, and then either
        // success or failure calls the listener.
        RestClient.get(map).getpropertynumber(map, new Callback<PropertyNumberResponse>() {
            @Override
            public void success(PropertyNumberResponse addCommentResponse, Response response) {
                propertyNoListner.onSuccess(addCommentResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                propertyNoListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

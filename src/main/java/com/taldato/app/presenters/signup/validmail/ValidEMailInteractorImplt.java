/*
 * Asks the backend whether an email address is valid for a given estate, sending both values as
 * request fields, and relays the Retrofit 1 result to a listener.
 */
package com.taldato.app.presenters.signup.validmail;

import com.taldato.app.response.signup.ValidEmailResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ValidEMailInteractorImplt implements ValidEMailInteractor{
    @Override
    public void validemail(String estateid, String email, final ValidEMailListner validEMailListner) {
        HashMap map = new HashMap<>();
        // The estate key here is estateid, unlike estate_id in the property number request, so
        // each endpoint keeps its own spelling.
        map.put("estateid", estateid);
        map.put("email", email);

        RestClient.get(map).getvalidmail(map, new Callback<ValidEmailResponse>() {
            @Override
            public void success(ValidEmailResponse addCommentResponse, Response response) {
                validEMailListner.onSuccess(addCommentResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                validEMailListner.onError(error.getLocalizedMessage());
            }
        });

    }
}

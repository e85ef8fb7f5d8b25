/*
 * Sends a create-visit request asynchronously through the REST client and relays the outcome to a
 * CreateVisitListner. On success the listener gets the parsed CreateVisitResponse, and on failure
 * it gets only the error's message text.
 */
package com.taldato.app.presenters.accesscontrol.createvisit;

import com.taldato.app.response.accesscontrol.CreateVisitResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateVisitInteractorImplt implements CreateVisitInteractor {

    @Override
    public void addvisit(HashMap param, final CreateVisitListner addVisitorListner) {
        // The same map is used both to obtain the client and as the call's argument. The method
        // returns before any reply arrives.
        RestClient.get(param).createVisit(param, new Callback<CreateVisitResponse>() {
            @Override
            public void success(CreateVisitResponse postResponse, Response response) {
                addVisitorListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message text reaches the listener, so the failure's status and response
                // body are dropped here.
                addVisitorListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Sends an update-visit request asynchronously through the REST client's updatecreateVisit
 * endpoint and relays the reply to an UpdateVisitListner. The listener gets a CreateVisitResponse
 * on success, or the error's message text on failure.
 */
package com.taldato.app.presenters.accesscontrol.updatevisit;

import com.taldato.app.response.accesscontrol.CreateVisitResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateVisitInteractorImplt implements UpdateVisitInteractor {

    @Override
    public void updatevisit(HashMap param, final UpdateVisitListner createVisitListner) {
        // The reply uses the create-visit response type, and the map both obtains the client and
        // serves as the call's argument.
        RestClient.get(param).updatecreateVisit(param, new Callback<CreateVisitResponse>() {
            @Override
            public void success(CreateVisitResponse postResponse, Response response) {
                createVisitListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message text reaches the listener.
                createVisitListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Sends an update-visitor request asynchronously through the REST client and relays the reply to
 * an EditVisitorListner. The listener gets the parsed response on success, or only the error's
 * message text on failure.
 */
package com.taldato.app.presenters.accesscontrol.editvisitor;

import com.taldato.app.response.accesscontrol.CreateVisitorResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditVisitorInteractorImplt implements EditVisitorInteractor {

    @Override
    public void editvisitor(HashMap param, final EditVisitorListner addVisitorListner) {
        // The reply is read as a CreateVisitorResponse, and the map serves both to get the client
        // and as the call's argument.
        RestClient.get(param).updateVisitor(param, new Callback<CreateVisitorResponse>() {
            @Override
            public void success(CreateVisitorResponse postResponse, Response response) {
                addVisitorListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the error's message text reaches the listener.
                addVisitorListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

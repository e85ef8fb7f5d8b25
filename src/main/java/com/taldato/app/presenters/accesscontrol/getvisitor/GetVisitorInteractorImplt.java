/*
 * Fetches visitors asynchronously through the REST client and relays the outcome to a
 * GetVisitorListner. The listener gets the parsed GetVisitorResponse on success, or the error's
 * message text on failure.
 */
package com.taldato.app.presenters.accesscontrol.getvisitor;

import com.taldato.app.response.accesscontrol.GetVisitorResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetVisitorInteractorImplt implements GetVisitorInteractor {
    @Override
    public void getvisitor(HashMap param, final GetVisitorListner getVisitorListner) {
        // The map is used both to obtain the client and as the call's argument, and the call
        // returns before the reply arrives.
        RestClient.get(param).getVisitors(param, new Callback<GetVisitorResponse>() {
            @Override
            public void success(GetVisitorResponse postResponse, Response response) {
                getVisitorListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The listener gets only the message text, not the error itself.
                getVisitorListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

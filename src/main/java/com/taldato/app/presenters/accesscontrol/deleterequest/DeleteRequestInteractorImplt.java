/*
 * Sends visitor-deletion requests asynchronously through the REST client by two routes:
 * deleterequest calls the deletevisit endpoint, and deletevisitor calls Delete_visitor. Both use
 * the map to get the client and as the call's argument. Both expect a DeleteVisitorResponse and
 * report to the same listener type, so the listener cannot tell which route produced a result.
 */
package com.taldato.app.presenters.accesscontrol.deleterequest;

import com.taldato.app.response.accesscontrol.DeleteVisitorResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeleteRequestInteractorImplt implements DeleteRequestInteractor {
    @Override
    public void deleterequest(HashMap param, final DeleteRequestListner deleteRequestListner) {
        // The call returns at once, and the listener hears back later through success or failure.
        RestClient.get(param).deletevisit(param, new Callback<DeleteVisitorResponse>() {
            @Override
            public void success(DeleteVisitorResponse postResponse, Response response) {
                deleteRequestListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message text is passed on, so the failure's status and body are lost.
                deleteRequestListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void deletevisitor(HashMap param, final DeleteRequestListner deleteRequestListner) {
        // This follows the same pattern as deleterequest but targets a different endpoint, and its
        // results arrive as the same response type.
        RestClient.get(param).Delete_visitor(param, new Callback<DeleteVisitorResponse>() {
            @Override
            public void success(DeleteVisitorResponse postResponse, Response response) {
                deleteRequestListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                deleteRequestListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

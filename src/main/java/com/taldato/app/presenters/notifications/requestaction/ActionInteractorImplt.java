/*
 * Sends an action on a notification request. The map goes to RestClient and to actionRequest, and
 * the Retrofit callback reports the ActionResponse or the error's localized message to the given
 * listener.
 */
package com.taldato.app.presenters.notifications.requestaction;

import com.taldato.app.response.notification.ActionResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActionInteractorImplt implements ActionInteractor {
    @Override
    public void requestaction(HashMap map, final ActionListner actionListner){
        // The caller fills the map entirely; this method adds nothing to it and checks nothing in
        // it before sending.
        RestClient.get(map).actionRequest(map, new Callback<ActionResponse>() {
            @Override
            public void success(ActionResponse postResponse, Response response) {
                actionListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message string reaches the listener, and it may be null.
                actionListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

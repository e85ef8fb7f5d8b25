/*
 * Sends an unlink request asynchronously through the REST client and relays the reply to an
 * UnLinkListner. The listener gets a generic PostResponse on success, or the error's message text
 * if the call fails.
 */
package com.taldato.app.presenters.accesscontrol.unlink_access;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UnLinkInteractorImplt implements UnLinkInteractor {
    /**
     * This starts the unlink request; the listener only receives the request's
     * one outcome.
     */
    @Override
    public void unlink(HashMap param, final UnLinkListner unLinkListner) {
        // The same map both obtains the client and serves as the call's argument, and the method
        // returns before the reply arrives.
        RestClient.get(param).unlink(param, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                unLinkListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message text is passed on, so the failure's status and body are
                // dropped.
                unLinkListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Submits a community alert through RestClient using the caller's parameter map, and reports the
 * PostResponse, or the error text, to a CommunityAlertListner.
 */
package com.taldato.app.presenters.homesecurity.addcommunityalert;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommunityAlertInteractorImplt implements CommunityAlertInteractor {

    @Override
    public void communityalert(final HashMap parameter,final CommunityAlertListner communityAlertListner) {

        // The map is passed unchanged to both RestClient.get and the request, and the method
        // returns before the server replies.
        RestClient.get(parameter).addCommunityAlert(parameter, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                communityAlertListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                communityAlertListner.onError(error.getLocalizedMessage());
            }

        });
    }
}

/*
 * Posts a pet approve-or-reject request with the caller's map and forwards the outcome to a
 * PetAcceptListner: a PostResponse on success, or the error's localized message on failure.
 */
package com.taldato.app.presenters.tickets.petacceptreject;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PetAcceptInteractorImplt implements PetAcceptInteractor {
    @Override
    public void petacceptreject(HashMap map, final PetAcceptListner acceptListner) {
        RestClient.get(map).petApproveOrReject(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                acceptListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message text is kept; the status and body of the failure are dropped.
                acceptListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

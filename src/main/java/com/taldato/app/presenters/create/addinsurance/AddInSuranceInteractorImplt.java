/*
 * Sends an insurance claim request through the REST client asynchronously. It forwards the outcome
 * to the listener: the PostResponse on success, or the error's localized message on failure.
 */
package com.taldato.app.presenters.create.addinsurance;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddInSuranceInteractorImplt implements AddInSuranceInteractor {

    @Override
    public void addinsurance(HashMap map, final AddInSuranceListner addForumListner) {

        RestClient.get(map).insuranceRequestClaim(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse object, Response response) {

                addForumListner.onSuccess(object);

            }

            @Override
            public void failure(RetrofitError error) {
                // getLocalizedMessage returns null when the error carries no message, so onError
                // can receive null.
                addForumListner.onError(error.getLocalizedMessage());

            }
        });
    }
}

package com.taldato.app.presenters.homesecurity.silentalert;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * {@link SilentAlertInteractorImplt} interactor class implementing {@link SilentAlertInteractor} {@link HashMap} for add silentalert {@link SilentAlertListner} {@link RetrofitError}
 * {@link Response} web api  {@link RestClient}
 */
public class SilentAlertInteractorImplt implements SilentAlertInteractor {

    /**
     * The same map goes to RestClient.get and to addSilentAlert. The listener is final so the
     * anonymous callback can capture it.
     */
    @Override
    public void silentalert(HashMap inputParams, final SilentAlertListner silentAlertListner) {
        //request through the rest client
        RestClient.get(inputParams).addSilentAlert(inputParams, new Callback<PostResponse>() {
            //response
            @Override
            public void success(PostResponse postResponse, Response response) {
                silentAlertListner.onSuccess(postResponse);
            }
            //error
            @Override
            public void failure(RetrofitError error) {
                // Passes on only the message text, which is null for an error with no message.
                silentAlertListner.onError(error.getLocalizedMessage());
            }
        });
    }

}

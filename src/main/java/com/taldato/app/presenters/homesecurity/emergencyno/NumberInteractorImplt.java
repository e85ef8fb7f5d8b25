package com.taldato.app.presenters.homesecurity.emergencyno;

import com.taldato.app.response.home.CallDetailResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * {@link NumberInteractorImplt} interactor class implementing {@link NumberInteractor} {@link NumberInteractor} {@link RetrofitError} {@link retrofit.client.Response} web api  {@link RestClient}
 */
public class NumberInteractorImplt implements NumberInteractor {

    /**
     * The same map goes to RestClient.get and to getResponseCallInfo. No keys are added here, so
     * the caller must fill in every parameter.
     */
    @Override
    public void number(HashMap inputParams, final NumberListner numberListner) {
        //request through the rest client
        RestClient.get(inputParams).getResponseCallInfo(inputParams, new Callback<CallDetailResponse>() {
            @Override
            public void success(CallDetailResponse postResponse, Response response) {
                numberListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message text reaches the listener, and it can be null.
                numberListner.onError(error.getLocalizedMessage());
            }
        });
    }

}

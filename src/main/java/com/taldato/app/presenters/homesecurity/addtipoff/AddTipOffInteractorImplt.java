package com.taldato.app.presenters.homesecurity.addtipoff;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * {@link AddTipOffInteractorImplt} interactor class implementing {@link AddTipOffInteractor} {@link HashMap} for add tip off {@link AddTipOffListner} {@link RetrofitError}
 * {@link Response} web api  {@link RestClient}
 */
public class AddTipOffInteractorImplt implements AddTipOffInteractor {
    /**
     * Sends the caller's map to addAnnonmoustipoff and reports through the listener. Retrofit
     * calls exactly one of success or failure per request.
     */
    @Override
    public void addtipoff(HashMap inputParams, final AddTipOffListner addTipOffListner) {
        //request through the rest client
        RestClient.get(inputParams).addAnnonmoustipoff(inputParams, new Callback<PostResponse>() {
            //response
            @Override
            public void success(PostResponse postResponse, Response response) {
                addTipOffListner.onSuccess(postResponse);
            }
            //error
            @Override
            public void failure(RetrofitError error) {
                // Only the message text is passed on. It can be null, because getLocalizedMessage
                // returns null for an error that has no message.
                addTipOffListner.onError(error.getLocalizedMessage());
            }
        });
    }

}

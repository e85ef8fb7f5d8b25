/*
 * Creates a visitor through the REST client with the given map, passing the parsed
 * CreateVisitorResponse or the error's localized message to the listener once Retrofit calls back.
 */
package com.taldato.app.presenters.accesscontrol.addvisitor;

import com.taldato.app.response.accesscontrol.CreateVisitorResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddVisitorInteractorImplt implements AddVisitorInteractor {

    @Override
    public void addvisitor(HashMap hashMap, final AddVisitorListner addVisitorListner) {
        RestClient.get(hashMap).createVisitor(hashMap, new Callback<CreateVisitorResponse>() {
            @Override
            public void success(CreateVisitorResponse postResponse, Response response) {
                addVisitorListner.onSuccess(postResponse);
            }
            @Override
            public void failure(RetrofitError error) {
                addVisitorListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

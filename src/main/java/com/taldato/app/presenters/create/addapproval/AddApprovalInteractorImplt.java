/*
 * Sends an addAlterRequest call and reports the server's PostResponse or the error's localized
 * message to a listener. The caller's map is passed unchanged both to RestClient.get and as the
 * request argument, and the result arrives later through a Retrofit callback.
 */
package com.taldato.app.presenters.create.addapproval;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddApprovalInteractorImplt implements AddApprovalInteractor {
    @Override
    public void addapproval(HashMap map,final AddApprovalListner addApprovalListner) {
        RestClient.get(map).addAlterRequest(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                addApprovalListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                addApprovalListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

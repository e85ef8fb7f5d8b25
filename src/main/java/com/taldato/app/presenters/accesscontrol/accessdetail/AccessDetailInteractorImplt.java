/*
 * Sends the visitor usage-history request and reports back through a listener. The caller's map
 * goes both to RestClient.get and as the endpoint's parameters, and Retrofit's callback routes the
 * parsed response or the error message to the listener.
 */
package com.taldato.app.presenters.accesscontrol.accessdetail;

import com.taldato.app.response.accesscontrol.GetVisitorHistoryResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AccessDetailInteractorImplt implements AccessDetailInteractor {

    @Override
    public void detailvisitor(final HashMap hashMap, final AccessDetailListner accessDetailListner) {

        RestClient.get(hashMap).getusageHistory(hashMap, new Callback<GetVisitorHistoryResponse>() {
            @Override
            public void success(GetVisitorHistoryResponse postResponse, Response response) {
                accessDetailListner.onSuccess(postResponse);
            }
            @Override
            public void failure(RetrofitError error) {
                // Only the error message reaches the listener; status and body are dropped.
                accessDetailListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

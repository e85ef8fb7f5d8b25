/*
 * Sends an issue report for an order to the REST API and reports back through a
 * ReportOrderListner. The request map goes both to RestClient.get and into the asynchronous
 * reportorder call. A PostResponse is forwarded to onSuccess, and a failure reaches onError as the
 * error's localized message.
 */
package com.taldato.app.presenters.pulsefibre.reportissue;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReportOrderInteractorImplt implements ReportOrderInteractor{

    @Override
    public void report(HashMap hashMap,final ReportOrderListner orderListListner) {
        RestClient.get(hashMap).reportorder(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                orderListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                orderListListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

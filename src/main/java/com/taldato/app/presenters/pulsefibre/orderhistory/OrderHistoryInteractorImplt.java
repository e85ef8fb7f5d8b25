/*
 * Issues three order history requests: fetching the list, deleting an entry and resuming one. Each
 * passes the caller's map both to RestClient and to the matching API call. The fetch reports an
 * OrderHistoryResponse, while delete and resume both report a PostResponse, so the listener cannot
 * tell those two apart by type. Failures reach onError as message text only.
 */
package com.taldato.app.presenters.pulsefibre.orderhistory;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.OrderHistoryResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderHistoryInteractorImplt implements OrderHistoryInteractor {

    @Override
    public void orderhistory(HashMap hashMap, final OrderHistoryListner orderHistoryListner)
    {
        // The call returns at once, and the listener runs later from the Retrofit callback.
        RestClient.get(hashMap).getorderhistoryist(hashMap, new Callback<OrderHistoryResponse>() {
            @Override
            public void success(OrderHistoryResponse postResponse, Response response) {
                orderHistoryListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                orderHistoryListner.onError(error.getLocalizedMessage());
            }

        });
    }

    @Override
    public void deleteorderhistory(HashMap hashMap, final OrderHistoryListner orderHistoryListner)
    {
        RestClient.get(hashMap).deletecorderhistory(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                orderHistoryListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                orderHistoryListner.onError(error.getLocalizedMessage());
            }

        });
    }

    @Override
    public void resumeorderhistory(HashMap hashMap, final OrderHistoryListner orderHistoryListner) {
        // Same shape as deleteorderhistory; only the API method differs. Its result arrives in the
        // same onSuccess(PostResponse).
        RestClient.get(hashMap).ressumecorderhistory(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                orderHistoryListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                orderHistoryListner.onError(error.getLocalizedMessage());
            }

        });

    }

}

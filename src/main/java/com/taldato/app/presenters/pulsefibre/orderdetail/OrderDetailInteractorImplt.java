/*
 * Fetches order details. The caller's map goes to RestClient and its orderDetails call, and the
 * method returns at once. Later the callback passes the OrderDetailResponse to the listener's
 * onSuccess, or the failure's message text to onError.
 */
package com.taldato.app.presenters.pulsefibre.orderdetail;

import com.taldato.app.response.pulsefibre.OrderDetailResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderDetailInteractorImplt implements OrderDetailInteractor {

    @Override
    public void orderdetail(HashMap hashMap, final OrderDetailListner cartListListner) {
        RestClient.get(hashMap).orderDetails(hashMap, new Callback<OrderDetailResponse>() {
            @Override
            public void success(OrderDetailResponse postResponse, Response response) {
                cartListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                cartListListner.onError(error.getLocalizedMessage());
            }

        });
    }
}

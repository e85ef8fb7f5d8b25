/*
 * Sends an order to the REST API either as a new order or as an update, and hands the outcome back
 * through a PlaceOrderListner. Both methods follow one pattern. Each gets a client from RestClient
 * and makes the asynchronous Retrofit call with the PlaceOrder as payload. The callback then
 * becomes onSuccess with the typed response, or onError with the error's localized message.
 */
package com.taldato.app.presenters.pulsefibre.placeorder;

import com.taldato.app.model.PlaceOrder;
import com.taldato.app.response.pulsefibre.PlaceOrderResponse;
import com.taldato.app.response.pulsefibre.UpdateOrderResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PlaceOrderInteractorImplt implements PlaceOrderInteractor {

    @Override
    public void placeorder(PlaceOrder placeOrder,final PlaceOrderListner placeOrderListner) {
        // A new empty map is built for every call, so RestClient.get receives no per-request
        // entries here, unlike the map-based interactors.
        RestClient.get(new HashMap<>()).addOrder(placeOrder, new Callback<PlaceOrderResponse>() {
            @Override
            public void success(PlaceOrderResponse postResponse, Response response) {
                placeOrderListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                placeOrderListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void updateorder(PlaceOrder placeOrder, final PlaceOrderListner placeOrderListner) {
        RestClient.get(new HashMap<>()).updateOrder(placeOrder, new Callback<UpdateOrderResponse>() {
            @Override
            public void success(UpdateOrderResponse postResponse, Response response) {
                placeOrderListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                placeOrderListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

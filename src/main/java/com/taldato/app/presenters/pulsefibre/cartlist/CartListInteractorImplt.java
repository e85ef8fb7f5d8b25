/*
 * Runs three cart requests: listing the cart, deleting from it and removing history. Each passes
 * the caller's map to RestClient and to the matching API call. Every callback sends a success body
 * to the listener's onSuccess overload for its response type, and a failure to onError as message
 * text only. Each method returns before its request finishes.
 */
package com.taldato.app.presenters.pulsefibre.cartlist;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.CartListResponse;
import com.taldato.app.response.pulsefibre.DeleteCartResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CartListInteractorImplt implements CartListInteractor {

    @Override
    public void cartlist(HashMap hashMap, final CartListListner cartListListner)
    {
        // The same map goes both to RestClient.get and to the call itself.
        RestClient.get(hashMap).getcartlist(hashMap, new Callback<CartListResponse>() {
            @Override
            public void success(CartListResponse postResponse, Response response) {
                cartListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                cartListListner.onError(error.getLocalizedMessage());
            }

        });
    }

    @Override
    public void cartlistdelete(HashMap hashMap, final CartListListner cartListListner) {
        // The DeleteCartResponse type picks the listener's onSuccess(DeleteCartResponse) overload
        // at compile time. That lets the presenter tell a delete result from a list result.
        RestClient.get(hashMap).deletecart(hashMap, new Callback<DeleteCartResponse>() {
            @Override
            public void success(DeleteCartResponse postResponse, Response response) {
                cartListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                cartListListner.onError(error.getLocalizedMessage());
            }

        });
    }

    @Override
    public void cartlisthistorydelete(HashMap hashMap, final CartListListner cartListListner) {
        // removeHistory answers with a plain PostResponse, so this success goes to
        // onSuccess(PostResponse).
        RestClient.get(hashMap).removeHistory(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                cartListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                cartListListner.onError(error.getLocalizedMessage());
            }

        });
    }

}

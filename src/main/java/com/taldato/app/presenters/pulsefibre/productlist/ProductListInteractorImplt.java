/*
 * Wraps four cart and catalogue calls on the REST API: fetching the product list, adding to the
 * cart, changing a cart quantity and emptying the cart. Each method takes a request map, passes
 * that same map both to RestClient.get and as the endpoint argument, and makes an asynchronous
 * Retrofit call. Each success goes to the ProductListListner's onSuccess overload for its response
 * type, and each failure becomes onError with the error's localized message.
 */
package com.taldato.app.presenters.pulsefibre.productlist;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.AddQualityResponse;
import com.taldato.app.response.pulsefibre.AddToCartResponse;
import com.taldato.app.response.pulsefibre.ProductListResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProductListInteractorImplt implements ProductListInteractor {


    @Override
    public void orderlist(HashMap hashMap,final ProductListListner orderListListner) {
        // The call returns at once and the listener is invoked later from Retrofit's callback, so
        // callers must not expect the result when this method returns.
        RestClient.get(hashMap).getproductList(hashMap, new Callback<ProductListResponse>() {
            @Override
            public void success(ProductListResponse postResponse, Response response) {
                orderListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                orderListListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void addtocart(HashMap hashMap, final ProductListListner orderListListner) {
        RestClient.get(hashMap).addtocart(hashMap, new Callback<AddToCartResponse>() {
            @Override
            public void success(AddToCartResponse postResponse, Response response) {
                orderListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                orderListListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void addquantitycart(HashMap hashMap, final ProductListListner orderListListner) {
        // The response type is AddQualityResponse, which selects the listener's
        // onSuccess(AddQualityResponse) overload for quantity changes.
        RestClient.get(hashMap).addquantitycart(hashMap, new Callback<AddQualityResponse>() {
            @Override
            public void success(AddQualityResponse postResponse, Response response) {
                orderListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                orderListListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void emptyList(HashMap hashMap, final ProductListListner orderListListner) {
        // Emptying the cart answers with the generic PostResponse, so the listener's
        // onSuccess(PostResponse) overload handles it.
        RestClient.get(hashMap).emptycart(hashMap, new Callback<PostResponse>() {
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

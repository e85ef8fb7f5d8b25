/*
 * Requests a home feed page and hands the raw JSON reply, unparsed, to a HomeFeedListListner, or
 * the error text on failure.
 */
package com.taldato.app.presenters.homefeed;

import com.taldato.app.webapi.RestClient;
import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeFeedListInteractorImplt implements HomeFeedListInteractor {

    @Override
    public void homefeed(String number, String status, String page,final HomeFeedListListner homeFeedListListner) {

     // Unlike the map-based requests, this call uses RestClient.getthirdparty and passes the
     // number, status and page strings as separate arguments.
     RestClient.getthirdparty(true).gethomefeed(number,status,page,new Callback<JsonElement>() {
         @Override
         public void success(JsonElement postResponse, Response response) {
             homeFeedListListner.onSuccess(postResponse);
         }

         @Override
         public void failure(RetrofitError error) {
             homeFeedListListner.onError(error.getLocalizedMessage());
         }

     });
    }
}

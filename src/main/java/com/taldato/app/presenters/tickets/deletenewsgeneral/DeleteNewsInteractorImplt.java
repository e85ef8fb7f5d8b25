/*
 * Sends a delete request through deleteNotifications with the caller's map. It relays the
 * PostResponse or the error's localized message to a DeleteNewsListner.
 */
package com.taldato.app.presenters.tickets.deletenewsgeneral;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeleteNewsInteractorImplt implements DeleteNewsInteractor {
    @Override
    public void deletegeneral(HashMap hashMap, final DeleteNewsListner newsGeneralListListner) {
        // deletegeneral maps to the deleteNotifications call. The map's keys must suit that call,
        // since nothing here adds any.
        RestClient.get(hashMap).deleteNotifications(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                newsGeneralListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                newsGeneralListListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Calls deletelistView with the caller's map and reports either the parsed DeleteListViewResponse
 * or the error's localized message to the DeletelistListner.
 */
package com.taldato.app.presenters.tickets.deletelisting;

import com.taldato.app.response.tickets.deletelistview.DeleteListViewResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeletelistnteractorImplt implements DeletelistInteractor {
    @Override
    public void deletelistview(HashMap hashMap, final DeletelistListner newsGeneralListListner) {
        // The same map goes to RestClient.get and is also sent as the request data; nothing is
        // added or checked.
        RestClient.get(hashMap).deletelistView(hashMap, new Callback<DeleteListViewResponse>() {
            @Override
            public void success(DeleteListViewResponse postResponse, Response response) {
                newsGeneralListListner.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                // The status and body of a failed call are dropped.
                newsGeneralListListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

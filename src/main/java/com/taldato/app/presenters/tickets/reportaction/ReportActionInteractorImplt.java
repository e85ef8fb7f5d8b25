/*
 * Sends a report-resolved request built from the given map and reports back to a
 * ReportActionListner, passing the PostResponse on success or the error's localized message on
 * failure.
 */
package com.taldato.app.presenters.tickets.reportaction;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReportActionInteractorImplt implements ReportActionInteractor
{
    @Override
    public void reportaction(HashMap map, final ReportActionListner createNotifyListner)
    {
        // This is asynchronous: the method returns before the server replies, and Retrofit later
        // invokes exactly one of the two callbacks.
        RestClient.get(map).reportResolved(map, new Callback<PostResponse>()
        {
            @Override
            public void success(PostResponse postResponse, Response response)
            {
                createNotifyListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error)
            {
                createNotifyListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Sends the news detail request through RestClient and relays the outcome to a NewsDetailListner:
 * a parsed NewGeneralDetailResponse on success, or only the error's localized message on failure.
 * It keeps no state between calls.
 */
package com.taldato.app.presenters.tickets.newsgeneraldetail;

import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailInteractorImplt implements NewsDetailInteractor
{
    @Override
    public void generallistdetail(HashMap map, final NewsDetailListner newsGeneralListListner)
    {
        // The call returns at once, and Retrofit later invokes exactly one of the two callbacks
        // below.
        RestClient.get(map).personalNotiAlert(map, new Callback<NewGeneralDetailResponse>()
        {
            @Override
            public void success(NewGeneralDetailResponse postResponse, Response response)
            {
                newsGeneralListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error)
            {
                // Only the message text is passed on, so the status code and body carried by the
                // RetrofitError are dropped.
                newsGeneralListListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

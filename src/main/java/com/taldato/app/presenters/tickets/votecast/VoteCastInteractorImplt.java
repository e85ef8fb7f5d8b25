/*
 * Casts a vote by sending the given map through RestClient's voteCast call and forwards the
 * PostResponse, or the failure's localized message, to a VoteCastListner.
 */
package com.taldato.app.presenters.tickets.votecast;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VoteCastInteractorImplt implements VoteCastInteractor
{
    @Override
    public void votecast(HashMap map, final VoteCastListner createNotifyListner)
    {
        RestClient.get(map).voteCast(map, new Callback<PostResponse>()
        {
            @Override
            public void success(PostResponse postResponse, Response response)
            {
                createNotifyListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error)
            {
                // Only the message text survives; the status code and body are dropped.
                createNotifyListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

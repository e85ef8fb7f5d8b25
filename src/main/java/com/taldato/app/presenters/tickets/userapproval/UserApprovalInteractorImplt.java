/*
 * Submits a registration approval request from the given map and routes the result to a
 * UserApprovalListner: the PostResponse on success, or just the error's localized message on
 * failure.
 */
package com.taldato.app.presenters.tickets.userapproval;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserApprovalInteractorImplt implements UserApprovalInteractor
{
    @Override
    public void userapproval(HashMap map, final UserApprovalListner createNotifyListner)
    {
        RestClient.get(map).registrationApproval(map, new Callback<PostResponse>()
        {
            @Override
            public void success(PostResponse postResponse, Response response)
            {
                createNotifyListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error)
            {
                // The RetrofitError itself is not passed on, so the listener cannot see the status
                // or response body.
                createNotifyListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Posts a close-vote request with the caller's map through close_vote. It relays the parsed
 * PostResponse or the error's localized message to the listener.
 */
package com.taldato.app.presenters.tickets.closevote;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CloseVoteInteractorImplt implements CloseVoteInteractor {
    @Override
    public void closevote(HashMap hashMap, final CloseVoteListner closeVoteListner) {
        RestClient.get(hashMap).close_vote(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                closeVoteListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure detail beyond the localized message, such as the status code or body, is
                // not passed on.
                closeVoteListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

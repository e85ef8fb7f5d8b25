/*
 * Creates a vote through the REST client's addVoting call asynchronously. It relays the outcome to
 * the listener as a PostResponse on success or the error's localized message on failure.
 */
package com.taldato.app.presenters.create.addvote;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddVoteInteractorImplt implements AddVoteInteractor {

    @Override
    public void addvote(HashMap map, final AddVoteListner addVoteListner) {

        RestClient.get(map).addVoting(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse object, Response response) {

                addVoteListner.onSuccess(object);

            }

            @Override
            public void failure(RetrofitError error) {
                // The message may be null if the error has none, and the listener gets it
                // unchanged.
                addVoteListner.onError(error.getLocalizedMessage());

            }
        });
    }
}

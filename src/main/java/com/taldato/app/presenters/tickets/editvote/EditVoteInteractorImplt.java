/*
 * Sends an edit-vote request map through RestClient's editVoting call and passes the outcome to
 * the given listener: the PostResponse on success, or only the error's localized message on
 * failure.
 */
package com.taldato.app.presenters.tickets.editvote;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditVoteInteractorImplt implements EditVoteInteractor{

    @Override
    public void editvote(HashMap createTicket, final EditVoteListner createTicketListner) {

        // The same map is given both to RestClient.get and as the call's argument, so callers
        // build it once.
        RestClient.get(createTicket).editVoting(createTicket, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse s, Response response) {
                createTicketListner.onSuccess(s);
            }

            @Override
            public void failure(RetrofitError error) {
                createTicketListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Posts a general-approval request map through RestClient's alterRequestApprove endpoint and
 * reports back through a GeneralApprovalListner, passing the PostResponse on success and just the
 * error's localized message text on failure.
 */
package com.taldato.app.presenters.tickets.generalapproval;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GeneralApprovalInteractorImplt implements GeneralApprovalInteractor{

    @Override
    public void general_approval(HashMap createTicket, final GeneralApprovalListner createTicketListner) {
        // The map goes both to RestClient.get and into the call itself, so the caller builds it
        // once.
        RestClient.get(createTicket).alterRequestApprove(createTicket, new Callback<PostResponse>() {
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

/*
 * Submits an insurance action, described by the caller's request map, through RestClient's
 * actionOnInsurance endpoint. It reports to an InsuranceActionListner: the PostResponse when the
 * call succeeds, otherwise only the localized message from the RetrofitError.
 */
package com.taldato.app.presenters.tickets.insuranceaction;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InsuranceActionInteractorImplt implements InsuranceActionInteractor{

    @Override
    public void insuranceaction(HashMap createTicket, final InsuranceActionListner createTicketListner) {
        RestClient.get(createTicket).actionOnInsurance(createTicket, new Callback<PostResponse>() {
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

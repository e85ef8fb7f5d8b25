/*
 * Loads the news and general listing in two ways: generallist calls newsNGeneralListing for the
 * plain list, and generalsearchlist calls newsNGeneralSearchListing for a search, each with a
 * caller-built map. Both parse into NewsAndGeneralResponse and report to the same listener type,
 * so a presenter can handle either result with one onSuccess and one onError.
 */
package com.taldato.app.presenters.tickets.newsgeneral;

import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsGeneralListIntrImplt implements NewsGeneralListInteractor {
    @Override
    public void generallist(HashMap createTicket, final NewsGeneralListListner ticketDetailListner) {
        RestClient.get(createTicket).newsNGeneralListing(createTicket, new Callback<NewsAndGeneralResponse>() {
            @Override
            public void success(NewsAndGeneralResponse s, Response response) {
                ticketDetailListner.onSuccess(s);
            }

            @Override
            public void failure(RetrofitError error) {
                ticketDetailListner.onError(error.getLocalizedMessage());
            }
        });
    }

    /**
     * Differs from generallist only in the endpoint called; any search terms must already be in
     * the map.
     */
    @Override
    public void generalsearchlist(HashMap createTicket, final NewsGeneralListListner ticketDetailListner) {
        RestClient.get(createTicket).newsNGeneralSearchListing(createTicket, new Callback<NewsAndGeneralResponse>() {
            @Override
            public void success(NewsAndGeneralResponse s, Response response) {
                ticketDetailListner.onSuccess(s);
            }

            @Override
            public void failure(RetrofitError error) {
                // The listener gets just the message text, so it cannot tell a search failure from
                // a listing failure.
                ticketDetailListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

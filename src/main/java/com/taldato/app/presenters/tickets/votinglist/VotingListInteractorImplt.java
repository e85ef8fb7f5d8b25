/*
 * Issues two asynchronous voting list requests, a plain listing and a search listing, each through
 * RestClient with the caller's params map. Both parse into VotingItemResponse and report through
 * the same listener type. The callbacks therefore carry nothing that says which of the two
 * requests produced a result.
 */
package com.taldato.app.presenters.tickets.votinglist;

import com.taldato.app.response.tickets.voting.VotingItemResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VotingListInteractorImplt implements VotingListInteractor {


    @Override
    public void votinglist(HashMap params, final VotingListListner listnerEXP) {

        RestClient.get(params).getVotingListing(params, new Callback<VotingItemResponse>() {

            @Override
            public void success(VotingItemResponse postResponse, Response response) {
                listnerEXP.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                listnerEXP.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void votingsearchlist(HashMap params, final VotingListListner newslistnerEXP) {

        // Differs from votinglist only in the RestClient method called. The failure path likewise
        // forwards just the localized message and drops the status and body.
        RestClient.get(params).newsVotingSearchListing(params, new Callback<VotingItemResponse>() {

            @Override
            public void success(VotingItemResponse postResponse, Response response) {
                newslistnerEXP.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                newslistnerEXP.onError(error.getLocalizedMessage());
            }
        });
    }
}

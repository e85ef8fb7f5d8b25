/*
 * Sends the voting detail request through RestClient asynchronously and reports to the given
 * listener: the parsed VotingDetailResponse on success, or only the error's localized message on
 * failure.
 */
package com.taldato.app.presenters.tickets.votingdetail;

import com.taldato.app.response.tickets.voting.VotingDetailResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VotingDetailInteractorImplt implements VotingDetailInteractor {


    @Override
    public void votingdetail(HashMap params, final VotingDetailListner listnerEXP) {

        // The same params map is passed both to RestClient.get and to the request call.
        RestClient.get(params).getVotingDetail(params, new Callback<VotingDetailResponse>() {

            @Override
            public void success(VotingDetailResponse postResponse, Response response) {
                listnerEXP.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                listnerEXP.onError(error.getLocalizedMessage());
            }
        });
    }
}

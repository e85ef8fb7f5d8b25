/*
 * Requests the assignee list asynchronously through RestClient's getEstateManagerAgent call and
 * relays the outcome to the listener: the parsed AssigneeListResponse on success, or only the
 * error's localized message on failure.
 */
package com.taldato.app.presenters.todo.agentlist;

import com.taldato.app.response.todotask.AssigneeListResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AgentListInteractorImplt implements AgentListInteractor {


    @Override
    public void agentlist(HashMap params, final AgentListListner listnerEXP) {

        // The caller's params map goes both to RestClient.get and into the request.
        RestClient.get(params).getEstateManagerAgent(params, new Callback<AssigneeListResponse>() {

            @Override
            public void success(AssigneeListResponse postResponse, Response response) {
                listnerEXP.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                listnerEXP.onError(error.getLocalizedMessage());
            }
        });
    }
}

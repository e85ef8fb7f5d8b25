/*
 * Requests the known-issue list for one user through RestClient and reports back to a
 * KnownbugListner with either the KnownIssueListResponse or the error text.
 */
package com.taldato.app.presenters.helpandfeedback.knownbug;

import com.taldato.app.response.knownbug.KnownIssueListResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class KnownbugInteractorImplt implements KnownbugInteractor {

    @Override
    public void knownbug(String user_id,final KnownbugListner knownbugListner) {

        // Builds the request parameters from the user id under the key "userid"; the same map is
        // also given to RestClient.get to obtain the service.
        HashMap parameter = new HashMap();
        parameter.put("userid",user_id);
        RestClient.get(parameter).knownIssueList(parameter,new Callback<KnownIssueListResponse>() {
            @Override
            public void success(KnownIssueListResponse knownIssueListResponse, Response response) {
                knownbugListner.onSuccess(knownIssueListResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The text passed on may be null if the error has no message.
                knownbugListner.onError(error.getLocalizedMessage());
            }

        });
    }
}

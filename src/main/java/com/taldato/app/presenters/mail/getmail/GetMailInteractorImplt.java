/*
 * Fetches community emails asynchronously. The caller's map goes to RestClient, and the Retrofit
 * callback hands either the parsed GetEmailResponse or the error's message to the supplied
 * listener.
 */
package com.taldato.app.presenters.mail.getmail;

import com.taldato.app.response.mail.GetEmailResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetMailInteractorImplt implements GetMailInteractor {
    @Override
    public void getmail(HashMap map, final GetMailListner getMailListner){

        // The same map is used twice: once to obtain the client through RestClient.get, and once
        // as the parameters sent by communityEmails.
        RestClient.get(map).communityEmails(map, new Callback<GetEmailResponse>() {
            @Override
            public void success(GetEmailResponse postResponse, Response response) {
                getMailListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message text reaches the listener, and it can be null when the error
                // carries no message.
                getMailListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

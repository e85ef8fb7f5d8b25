/*
 * Requests the community unread email count. The caller's map is passed to RestClient and
 * communityEmailsCount, and the callback gives the listener the generic PostResponse or the
 * error's localized message.
 */
package com.taldato.app.presenters.mail.mail_unread_count;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MailCountInteractorImplt implements MailCountInteractor {
    @Override
    public void countmail(HashMap map, final MailCountListner mailCountListner){
        // The map serves both to obtain the client and as the request parameters; nothing is added
        // to it or checked here.
        RestClient.get(map).communityEmailsCount(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                mailCountListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The listener receives only the message string, which may be null if the error
                // has none.
                mailCountListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

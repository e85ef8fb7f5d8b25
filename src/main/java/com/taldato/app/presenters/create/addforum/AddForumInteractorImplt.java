/*
 * Submits a new forum through the REST client and reports back to the listener. The call is
 * asynchronous: on success the listener gets the parsed PostResponse, and on failure it gets the
 * error's localized message.
 */
package com.taldato.app.presenters.create.addforum;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddForumInteractorImplt implements AddForumInteractor {

    @Override
    public void addforum(HashMap map, final AddForumListner addForumListner) {

        // The same map is used both to obtain the client and as the request argument. The method
        // returns at once, and exactly one of the two callbacks runs later.
        RestClient.get(map).addForum(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse object, Response response) {

                addForumListner.onSuccess(object);

            }

            @Override
            public void failure(RetrofitError error) {
                addForumListner.onError(error.getLocalizedMessage());

            }
        });
    }
}

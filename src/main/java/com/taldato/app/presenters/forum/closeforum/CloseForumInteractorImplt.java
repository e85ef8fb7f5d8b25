/*
 * Sends a map built by the caller to close_forum and passes the reply to a listener. This class
 * adds no keys. The same map is handed to RestClient.get and to the request, and failures reach
 * the listener only as the localized message.
 */
package com.taldato.app.presenters.forum.closeforum;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CloseForumInteractorImplt implements CloseForumInteractor {

    @Override
    public void closeforumlist(HashMap hashMap, final CloseForumListner forumListListner) {

        RestClient.get(hashMap).close_forum(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {

                forumListListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                forumListListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

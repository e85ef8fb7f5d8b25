/*
 * Sends a map built by the caller to editForum and passes it unchanged to both RestClient.get and
 * the request. The callback forwards the PostResponse, or only the localized message when the call
 * fails.
 */
package com.taldato.app.presenters.forum.editforum;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditForumInteractorImplt  implements EditForumInteractor{
    @Override
    public void forumedit(HashMap hashMap, final EditForumListner forumListListner) {

        RestClient.get(hashMap).editForum(hashMap, new Callback<PostResponse>() {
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

/*
 * Sends a forum listing request through RestClient and hands the result to a ForumListListner: the
 * parsed ForumListingResponse on success, or the error text on failure.
 */
package com.taldato.app.presenters.forum.getlist;

import com.taldato.app.response.forum.ForumListingResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForumListInteractorImplt implements ForumListInteractor {

    @Override
    public void forumlist(final HashMap parameter,final ForumListListner homeFeedListner) {

    // The caller's map goes to both RestClient.get and the request itself, and the method returns
    // before either callback runs.
    RestClient.get(parameter).getForumTopic(parameter, new Callback<ForumListingResponse>() {
        @Override
        public void success(ForumListingResponse postResponse, Response response) {
            homeFeedListner.onSuccess(postResponse);
        }

        @Override
        public void failure(RetrofitError error) {
            // The forwarded text is null when the error carries no message.
            homeFeedListner.onError(error.getLocalizedMessage());
        }

    });
}
}

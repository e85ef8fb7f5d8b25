/*
 * Sends a forumcomment request built from a map the caller supplies and passes the reply to a
 * listener. The map goes unchanged to RestClient.get and to forumcomment. The callback forwards
 * the parsed ForumCommentResponse, or on failure only the error's localized message.
 */
package com.taldato.app.presenters.forum.forumcomment;

import com.taldato.app.response.forum.ForumCommentResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForumCommentInteractorImplt implements  ForumCommentInteractor{
    @Override
    public void forumcomment(HashMap hashMap, final ForumCommentListner forumCommentListner) {
        RestClient.get(hashMap).forumcomment(hashMap, new Callback<ForumCommentResponse>() {
            @Override
            public void success(ForumCommentResponse postResponse, Response response) {

                forumCommentListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {

                forumCommentListner.onError(error.getLocalizedMessage());

            }
        });

    }
}

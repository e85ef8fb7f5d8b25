/*
 * Runs two network requests for additional users, one that deletes and one that resends an OTP,
 * and reports each to the same kind of listener. Each method passes the caller's raw map both to
 * RestClient.get and as the request argument. Each answers asynchronously through a Retrofit
 * callback that forwards the PostResponse or the error's localized message.
 */
package com.taldato.app.presenters.additionaluser.deleteuser;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeleteUserInteractorImplt implements DeleteUserInteractor {
    @Override
    public void deleteuser(HashMap map,final DeleteUserListner deleteUserListner) {
        RestClient.get(map).deleteAdditionalUser(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                deleteUserListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                deleteUserListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void sendotp_pin(HashMap map,final DeleteUserListner deleteUserListner) {
        // Results of this OTP request reach the same onSuccess and onError as deletion, so the
        // listener gets a PostResponse with no sign of which request produced it.
        RestClient.get(map).otpResend(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                deleteUserListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                deleteUserListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Requests a user's complete details with the caller's map and relays a UserDetailResponse, or the
 * failure's localized message, to a UserProfileListner.
 */
package com.taldato.app.presenters.tickets.userprofile;

import com.taldato.app.response.tickets.userdetail.UserDetailResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserProfileInteractorImplt implements UserProfileInteractor
{
    @Override
    public void userdetail(HashMap map, final UserProfileListner userDetailListner)
    {
        // The call returns at once, and Retrofit later calls exactly one of success or failure
        // with the parsed response or the error.
        RestClient.get(map).userCompleteDetails(map, new Callback<UserDetailResponse>() {
            @Override
            public void success(UserDetailResponse postResponse, Response response) {
                userDetailListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                userDetailListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

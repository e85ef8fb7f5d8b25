package com.taldato.app.presenters.logout;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * {@link LogoutInteractorImplt} interactor class implementing {@link LogoutInteractor} {@link HashMap} for logout {@link LogoutListner} {@link RetrofitError}
 * {@link Response} web api  {@link RestClient}
 */
public class LogoutInteractorImplt implements LogoutInteractor {
    //implement method from interface
    @Override
    public void logout(String userid, String devicetoken, final LogoutListner logoutListner) {

        //getting data for hash map
        HashMap inputParams = new HashMap();
        // The devicetoken argument goes under the key "deviceToken".
        inputParams.put("userid", userid);
        inputParams.put("deviceToken", devicetoken);
        //request through the rest client
        RestClient.get(inputParams).logout(inputParams, new Callback<PostResponse>() {

            @Override
            public void success(PostResponse loginResponse, Response response) {
                // The response is passed to the listener unchanged.
                logoutListner.onSuccess(loginResponse);
            }

            //error
            @Override
            public void failure(RetrofitError error) {
                // Only the message text is passed on, and it can be null.
                logoutListner.onError(error.getLocalizedMessage());
            }
        });

    }
}

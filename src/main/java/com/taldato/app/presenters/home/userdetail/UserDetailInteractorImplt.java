/*
 * Loads a user's details through RestClient and returns them to a UserDetailListner. The reply is
 * parsed as a LoginResponse, so user details share the login response type.
 */
package com.taldato.app.presenters.home.userdetail;

import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserDetailInteractorImplt implements UserDetailInteractor {

    @Override
    public void userdetail(String user_id, final UserDetailListner userDetailListner) {

        // The request carries only the user id, under "userid", and the same map goes to
        // RestClient.get.
        HashMap parameter = new HashMap();
        parameter.put("userid",user_id);

        RestClient.get(parameter).userDetails(parameter, new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                userDetailListner.onSuccess(loginResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                userDetailListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

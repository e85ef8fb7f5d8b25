package com.taldato.app.presenters.login.userlogin;

import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * {@link LoginInteractorImplt} interactor class implementing {@link LoginInteractor} {@link HashMap} for login {@link LoginListner} {@link RetrofitError}
 * {@link Response} web api  {@link RestClient}
 */
public class LoginInteractorImplt implements LoginInteractor{
    //implement method from interface
    @Override
    public void login(String email, String password, String deviceToken, String deviceType, String registerfrom, String deviceid, final LoginListner loginListner) {
        //getting data for hash map
        HashMap inputParams = new HashMap();
        // All six keys are handed to getlogin exactly as spelled here, mixed case included, so
        // renaming any key changes the request.
        inputParams.put("email", email);
        // The password goes into the same map that is also passed to RestClient.get.
        inputParams.put("password", password);
        inputParams.put("deviceToken", deviceToken);
        inputParams.put("deviceType", deviceType);
        inputParams.put("registerfrom", registerfrom);
        inputParams.put("deviceid", deviceid);
        //request through the rest client
        RestClient.get(inputParams).getlogin(inputParams,new Callback<LoginResponse>() {
            //response
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                loginListner.onSuccess(loginResponse);
            }
            //error
            @Override
            public void failure(RetrofitError error) {
                // Only the message text is passed on. It can be null when the error has no
                // message.
                loginListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

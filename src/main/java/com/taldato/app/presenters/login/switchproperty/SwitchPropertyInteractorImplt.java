package com.taldato.app.presenters.login.switchproperty;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * {@link SwitchPropertyInteractorImplt} interactor class implementing {@link SwitchPropertyInteractor} {@link HashMap} for switching property {@link SwitchPropertyListner} {@link RetrofitError}
 * {@link Response} web api  {@link RestClient}
 */
public class SwitchPropertyInteractorImplt implements SwitchPropertyInteractor {


    /**
     * This method sends the request. It wraps userid in a map, calls changeExistingUserId and
     * reports through the listener.
     */
    @Override
    public void switchproperty(String userid, final SwitchPropertyListner switchPropertyListner) {
        HashMap inputParams = new HashMap();
        // Only "userid" is sent. A null userid is stored as a null value, since HashMap allows
        // null.
        inputParams.put("userid", userid);

        //request through the rest client
        RestClient.get(inputParams).changeExistingUserId(inputParams, new Callback<PostResponse>() {
            //response
            @Override
            public void success(PostResponse postResponse, Response response) {
                switchPropertyListner.onSuccess(postResponse);
            }

            //error
            @Override
            public void failure(RetrofitError error) {
                // Only the message text is passed on, and it can be null.
                switchPropertyListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

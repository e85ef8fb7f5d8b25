/*
 * Registers a device token: the six string arguments go into one map, which is passed both to
 * RestClient.get and as the body of updateDeviceToken. The Retrofit Callback relays either the
 * UpdateTokenResponse or the error's localized message to the UpdateTokenListner.
 */
package com.taldato.app.presenters.updatetoken;

import com.taldato.app.response.login.UpdateTokenResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateTokenInteractorImplt implements UpdateTokenInteractor {

    @Override
    public void setupdatetoken( String deviceToken,String userid, String deviceType, String LoginType,String registerfrom,String deviceid, final UpdateTokenListner updateTokenListner) {
        HashMap data=new HashMap<>();
        data.put("deviceToken",deviceToken);
        data.put("userid",userid);
        data.put("deviceType",deviceType);
        // Map keys are fixed strings independent of the parameter names, so the LoginType argument
        // is stored under loginType.
        data.put("loginType",LoginType);
        data.put("registerfrom",registerfrom);
        data.put("deviceid",deviceid);
        RestClient.get(data).updateDeviceToken(data, new Callback<UpdateTokenResponse>() {
            @Override
            public void success(UpdateTokenResponse postResponse, Response response) {
                updateTokenListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                updateTokenListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

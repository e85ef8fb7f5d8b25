/*
 * Sends a profile update through RestClient and reports the outcome to an UpdateProfileListner
 * without blocking. The whole UpdateProfileJson object becomes the body of editprofile, and a map
 * filled from it is passed to RestClient.get before the call. The Retrofit Callback then forwards
 * either the parsed PostResponse or the error's localized message to the listener.
 */
package com.taldato.app.presenters.updateprofile;

import com.taldato.app.model.UpdateProfileJson;
import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateProfileInteractorImplt implements UpdateProfileInteractor {

    @Override
    public void updateprofile(UpdateProfileJson updateProfileJson, final UpdateProfileListner updateProfileListner) {
        HashMap data=new HashMap<>();
        data.put("updateUserJson",updateProfileJson.getCountrycode());
        data.put("updateUserJson",updateProfileJson.getIc_code());
        data.put("updateUserJson",updateProfileJson.getImage());
        data.put("updateUserJson",updateProfileJson.getIsimageupload());
        data.put("updateUserJson",updateProfileJson.getName());
        data.put("updateUserJson",updateProfileJson.getNew_email());
        data.put("updateUserJson",updateProfileJson.getOldPassword());
        data.put("updateUserJson",updateProfileJson.getPhone());
        data.put("updateUserJson",updateProfileJson.getPhoneNo());
        data.put("updateUserJson",updateProfileJson.getSur_name());
        data.put("updateUserJson",updateProfileJson.getUser_id());
        data.put("updateUserJson",updateProfileJson.getUserid());
        // editprofile takes a Callback, so this method returns before any reply arrives; the
        // listener is the only way the caller learns the result.
        RestClient.get(data).editprofile(updateProfileJson, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse signupResponse, Response response) {
                updateProfileListner.onSuccess(signupResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The status code and body of the RetrofitError are dropped here; the listener
                // receives only its message text.
                updateProfileListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Sends a request to add an additional user and reports the outcome to a listener. adduser builds
 * a map from the user's fields, gives it to RestClient.get to obtain the API, and passes the whole
 * AddUserJson to addAdditionalUser. The call is asynchronous: adduser returns at once, and
 * Retrofit later calls success or failure on the anonymous callback, which forwards the typed
 * response or the error's message to the listener.
 */
package com.taldato.app.presenters.additionaluser.adduser;

import com.taldato.app.model.AddUserJson;
import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddUserInteractorImplt implements AddUserInteractor {
    @Override
    public void adduser(AddUserJson addUserJson,final AddUserListner addUserListner) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("updateUserJson", addUserJson.getCountrycode());
        map.put("updateUserJson", addUserJson.getEmail());
        map.put("updateUserJson", addUserJson.getEstate_id());
        map.put("updateUserJson", addUserJson.getIc_code());
        map.put("updateUserJson", addUserJson.getImage());
        map.put("updateUserJson", addUserJson.getName());
        map.put("updateUserJson", addUserJson.getPhone());
        map.put("updateUserJson", addUserJson.getPhoneNo());
        map.put("updateUserJson", addUserJson.getProperty_id());
        map.put("updateUserJson", addUserJson.getSur_name());
        map.put("updateUserJson", addUserJson.getUserid());
        // The AddUserJson object is the request argument; the map goes only to RestClient.get.
        RestClient.get(map).addAdditionalUser(addUserJson, new Callback<AddAdditionalUserResponse>() {
            @Override
            public void success(AddAdditionalUserResponse addAdditionalUserResponse, Response response) {
                addUserListner.onSuccess(addAdditionalUserResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the error's localized message reaches the listener, and that message can be
                // null.
                addUserListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

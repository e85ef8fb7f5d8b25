/*
 * Sends an edited additional user to the server and reports the outcome to a listener. setEditUser
 * builds a map from the UpdateUserJson fields, gives it to RestClient.get to obtain the API, and
 * passes the whole UpdateUserJson to editAdditionalUser. The reply has the same
 * AddAdditionalUserResponse type as adding a user. Retrofit later calls success or failure on the
 * anonymous callback, which forwards the response or the error's localized message.
 */
package com.taldato.app.presenters.additionaluser.edituser;

import com.taldato.app.model.UpdateUserJson;
import com.taldato.app.response.additionaluser.AddAdditionalUserResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditUserInteractorImplt implements EditUserInteractor {
    @Override
    public void setEditUser(UpdateUserJson updateUserJson, final EditUserListner editUserListner) {

        HashMap<String,Object> map=new HashMap<>();
        map.put("updateUserJson", updateUserJson.getCountrycode());
        map.put("updateUserJson", updateUserJson.getAdditionalUserid());
        map.put("updateUserJson", updateUserJson.getEmail());
        map.put("updateUserJson", updateUserJson.getEstate_id());
        map.put("updateUserJson", updateUserJson.getIc_code());
        map.put("updateUserJson", updateUserJson.getImage());
        map.put("updateUserJson", updateUserJson.getIsimageupload());
        map.put("updateUserJson", updateUserJson.getName());
        map.put("updateUserJson", updateUserJson.getPhone());
        map.put("updateUserJson", updateUserJson.getProperty_id());
        map.put("updateUserJson", updateUserJson.getSur_name());
        map.put("updateUserJson", updateUserJson.getUserid());
        // The update object itself is the request argument; the map goes only to RestClient.get.
        RestClient.get(map).editAdditionalUser(updateUserJson, new Callback<AddAdditionalUserResponse>() {
            @Override
            public void success(AddAdditionalUserResponse addAdditionalUserResponse, Response response) {
                editUserListner.onSuccess(addAdditionalUserResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                editUserListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

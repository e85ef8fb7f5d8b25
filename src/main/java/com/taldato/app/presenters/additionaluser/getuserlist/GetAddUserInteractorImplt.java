/*
 * Fetches the list of additional users that belong to one user id and reports it to a listener.
 * The id is wrapped in a one-entry map under the key userid. That map is both handed to
 * RestClient.get and sent as the argument of additionalUserList, and Retrofit then calls success
 * or failure asynchronously.
 */
package com.taldato.app.presenters.additionaluser.getuserlist;

import com.taldato.app.response.additionaluser.AdditionalUserListResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetAddUserInteractorImplt implements GetAddUserInteractor {
    @Override
    public void getadditionaluserlsit(String userid,final GetAddUserListner getAddUserListner) {

        HashMap<String,Object> map=new HashMap<>();
        map.put("userid", userid);
        RestClient.get(map).additionalUserList(map, new Callback<AdditionalUserListResponse>() {
            @Override
            public void success(AdditionalUserListResponse postResponse, Response response) {
                getAddUserListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                getAddUserListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

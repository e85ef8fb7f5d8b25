/*
 * Fetches per-category unread counts for one user by building a two-entry map from the user id and
 * user type and calling categoriesUnreadCount. It then forwards the GetCountResponse or the
 * failure message to the CountListner.
 */
package com.taldato.app.presenters.tickets.getcounts;

import com.taldato.app.response.tickets.getcount.GetCountResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CountInteractorImplt implements CountInteractor {

    @Override
    public void count(String userid,String usertype,final CountListner countListner) {

        HashMap map=new HashMap();
        map.put("userid", userid);
        // The type is stored under userType here, whereas MarkReadInteractorImplt stores it under
        // type.
        map.put("userType", usertype);

        RestClient.get(map).categoriesUnreadCount(map, new Callback<GetCountResponse>() {
            @Override
            public void success(GetCountResponse getCountResponse, Response response) {
                countListner.onSuccess(getCountResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                countListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

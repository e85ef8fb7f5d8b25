/*
 * Marks a user's items as read by sending the user id and type, in a new map, to markAsRead. It
 * relays the PostResponse or the failure's localized message to the MarkReadListner.
 */
package com.taldato.app.presenters.tickets.markread;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MarkReadInteractorImplt implements MarkReadInteractor {

    @Override
    public void mark(String userid,String usertype, final MarkReadListner markReadListner) {

        HashMap map=new HashMap();
        map.put("userid", userid);
        // The second argument goes under the key type, not userType as in the count request.
        map.put("type", usertype);

        RestClient.get(map).markAsRead(map, new Callback<PostResponse>() {
            // Despite its name, getCountResponse holds a PostResponse here, not a count result.
            @Override
            public void success(PostResponse getCountResponse, Response response) {
                markReadListner.onSuccess(getCountResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                markReadListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

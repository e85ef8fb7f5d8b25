/*
 * Posts a single email address to getforgotsendmail and reports back to a listener. The address is
 * the only entry in the map given to RestClient.get and to the request. On success the
 * PostResponse is forwarded, and on failure only the error's localized message.
 */
package com.taldato.app.presenters.forgotpassword.sendmail;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SendMailInteractorImplt  implements SendMailInteractor{
    @Override
    public void sendemail(String email, final SendMailListner sendMailListner) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("email", email);
        RestClient.get(map).getforgotsendmail(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse mailResponse, Response response) {

                sendMailListner.onSuccess(mailResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                sendMailListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

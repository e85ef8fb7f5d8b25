/*
 * Edits an existing notification through the REST client's editCreateNotification call. It reports
 * asynchronously to the listener with the PostResponse on success or the error's localized message
 * on failure.
 */
package com.taldato.app.presenters.create.editNotification;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditGeneralInteractorImplt implements EditGeneralInteractor {

    @Override
    public void editenotification(HashMap map, final EditGeneralListner editGeneralListner) {

        RestClient.get(map).editCreateNotification(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse object, Response response) {

                editGeneralListner.onSuccess(object);

            }

            @Override
            public void failure(RetrofitError error) {
                // getLocalizedMessage may return null, and the listener receives that null as is.
                editGeneralListner.onError(error.getLocalizedMessage());

            }
        });
    }
}

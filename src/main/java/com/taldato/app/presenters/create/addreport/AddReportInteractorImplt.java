/*
 * Posts a report through the REST client's sendReport call without blocking the caller. It hands
 * the listener either the PostResponse or the failure's localized message.
 */
package com.taldato.app.presenters.create.addreport;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddReportInteractorImplt implements AddReportInteractor {

    @Override
    public void addreport(HashMap map, final AddReportListner addReportListner) {

        RestClient.get(map).sendReport(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse object, Response response) {

                addReportListner.onSuccess(object);

            }

            @Override
            public void failure(RetrofitError error) {
                // Only the message text reaches the listener; the RetrofitError itself, with any
                // HTTP status it holds, is dropped here.
                addReportListner.onError(error.getLocalizedMessage());

            }
        });
    }
}

/*
 * Fetches visit requests. The caller's map goes to RestClient both to obtain the client and as the
 * getVisitRequest parameters, and the callback forwards either the GetVisitRequestResponse or the
 * error's localized message to the listener.
 */
package com.taldato.app.presenters.notifications.getvisitorrequest;

import com.taldato.app.response.notification.GetVisitRequestResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitorRequestInteractorImplt implements VisitorRequestInteractor{
    @Override
    public void request(HashMap map, final VisitorRequestListner visitorRequestListner){
        RestClient.get(map).getVisitRequest(map, new Callback<GetVisitRequestResponse>() {
            @Override
            public void success(GetVisitRequestResponse postResponse, Response response) {
                // The response is passed on unchanged; checking its content is left to the
                // listener.
                visitorRequestListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Passing only the message leaves out the rest of the error object, and the
                // message may be null.
                visitorRequestListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

package com.taldato.app.presenters.infotab;

import com.taldato.app.response.home.InfoDataResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * {@link InfoDataInteractorImplt} interactor class implementing {@link InfoDataInteractor} {@link HashMap} for info tab data {@link InfoDataListner} {@link RetrofitError}
 * {@link Response} web api  {@link RestClient}
 */
public class InfoDataInteractorImplt implements InfoDataInteractor {

    /**
     * This interactor builds the request map itself from two strings, instead of taking a map from
     * the caller.
     */
    @Override
    public void getinfo(String userid, String estatedata, final InfoDataListner infoDataListner) {
        HashMap inputParams = new HashMap();
        inputParams.put("userid", userid);
        // The estatedata argument is sent under the key "estateid". HashMap accepts null values,
        // so a null argument is stored and not rejected.
        inputParams.put("estateid", estatedata);

        //request through the rest client
        RestClient.get(inputParams).generalTabData(inputParams, new Callback<InfoDataResponse>() {
            //response
            @Override
            public void success(InfoDataResponse infoDataResponse, Response response) {
                infoDataListner.onSuccess(infoDataResponse);
            }

            //error
            @Override
            public void failure(RetrofitError error) {
                // Only the message text is passed on, and it can be null.
                infoDataListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

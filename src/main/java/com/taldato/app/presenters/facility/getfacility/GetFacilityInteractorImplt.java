/*
 * Fetches the facility list for one user and passes the reply to a listener. The user id is the
 * only entry in the string map given to RestClient.get and getfacilitylist. The callback forwards
 * the parsed GetFacilityResponse, or on failure just the error's localized message.
 */
package com.taldato.app.presenters.facility.getfacility;

import com.taldato.app.response.facility.GetFacilityResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetFacilityInteractorImplt  implements GetFacilityInteractor{
    @Override
    public void getfacility(String userid, final GetFacilityListner getFacilityListner) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userid", userid);


        RestClient.get(map).getfacilitylist(map, new Callback<GetFacilityResponse>() {
            @Override
            public void success(GetFacilityResponse getFacilityResponse, Response response) {

                getFacilityListner.onSuccess(getFacilityResponse);
            }

            @Override
            public void failure(RetrofitError error) {

                getFacilityListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Requests the user's vehicle list and hands the outcome to a listener. Both user identifiers go
 * into one string map. That map is given to RestClient.get and to userVehicle. The Retrofit
 * callback then passes on either the parsed VehicleListResponse or the error's localized message.
 */
package com.taldato.app.presenters.drawermenu.getvehicle;

import com.taldato.app.response.vehicle.VehicleListResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetVehicleInteractorImplt implements GetVehicleInteractor {
    @Override
    public void getvehicle(String userid
            , String user_id, final GetVehicleListner getVehicleListner) {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userid", userid);
        map.put("user_id", user_id);


        RestClient.get(map).userVehicle(map, new Callback<VehicleListResponse>() {
            @Override
            public void success(VehicleListResponse postResponse, Response response) {

                getVehicleListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {

                // Only the message text reaches the listener, so the error's status and body are
                // not passed on.
                getVehicleListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

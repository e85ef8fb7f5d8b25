/*
 * Submits a facility booking and reports the result to a listener. The six booking values are
 * stored under fixed keys in one string map. That map is given to RestClient.get and to
 * addfacilityBooking. On success the callback forwards the PostResponse, and on failure only the
 * error's localized message.
 */
package com.taldato.app.presenters.facility.addfacility;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddBookingInteractorImplt implements  AddBookingInteractor{
    @Override
    public void addfacility(String userid, String facility_id, String booking_date, String start_time, String end_time, String comments, final AddBookingListner addBookingListner) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userid", userid);
        map.put("facility_id", facility_id);
        map.put("booking_date", booking_date);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        // Values are put as given, so a null comments argument is stored as a null value in the
        // HashMap.
        map.put("comments", comments);

        RestClient.get(map).addfacilityBooking(map, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse addbookingResponse, Response response) {

                addBookingListner.onSuccess(addbookingResponse);
            }

            @Override
            public void failure(RetrofitError error) {

                addBookingListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

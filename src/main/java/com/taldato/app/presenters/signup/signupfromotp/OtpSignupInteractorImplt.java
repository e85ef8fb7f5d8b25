/*
 * Submits the completed signup form gathered after OTP verification and reports the server's
 * SignupResponse or the failure message to a listener. The OtpSignupJson object is sent as the
 * request body. A map built from its getters is passed only to RestClient.get, and never to the
 * endpoint itself.
 */
package com.taldato.app.presenters.signup.signupfromotp;

import com.taldato.app.model.OtpSignupJson;
import com.taldato.app.response.signup.SignupResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OtpSignupInteractorImplt implements OtpSignupInteractor{
    @Override
    public void signup(OtpSignupJson signupJson, final OtpSignupListner otpSignupListner) {
        HashMap map = new HashMap<>();
        map.put("signupJson", signupJson.getAgencyName());
        map.put("signupJson", signupJson.getCountrycode());
        map.put("signupJson", signupJson.getEmail());
        map.put("signupJson", signupJson.getEstate_id());
        map.put("signupJson", signupJson.getFirstName());
        map.put("signupJson", signupJson.getIc_code());
        map.put("signupJson", signupJson.getLastName());
        map.put("signupJson", signupJson.getMake());
        map.put("signupJson", signupJson.getModel());
        map.put("signupJson", signupJson.getPassword());
        map.put("signupJson", signupJson.getPhoneNo());
        map.put("signupJson", signupJson.getPropertyid());
        map.put("signupJson", signupJson.getRegisterionNumber());
        map.put("signupJson", signupJson.getSelfOrAgency());
        map.put("signupJson", signupJson.getStreet());
        map.put("signupJson", signupJson.getTotalVehicle());
        map.put("signupJson", signupJson.getUserType());
        map.put("signupJson", signupJson.getYear());
        // The whole OtpSignupJson goes to getotpcompletesignup, so what the server receives
        // depends on that model's fields, not on the map filled above.
        RestClient.get(map).getotpcompletesignup(signupJson, new Callback<SignupResponse>() {
            @Override
            public void success(SignupResponse addCommentResponse, Response response) {
                otpSignupListner.onSuccess(addCommentResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                // In Retrofit 1, network faults and non-2xx replies both arrive here. Both are
                // reduced to the localized message, and no error body is read.
                otpSignupListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

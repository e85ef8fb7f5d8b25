/*
 * Submits a completed signup to the REST API and reports the outcome through a SignupListner. The
 * method builds a map from SignupJson getters, which is passed to RestClient.get. It then sends
 * the SignupJson object itself as the getcompletesignup argument, so the request payload comes
 * from that object. Success yields a SignupResponse for onSuccess, and failure yields the error's
 * localized message for onError.
 */
package com.taldato.app.presenters.signup.completesignup;

import com.taldato.app.model.SignupJson;
import com.taldato.app.response.signup.SignupResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SignupInteractorImplt implements SignupInteractor {
    @Override
    public void signup(SignupJson signupJson, final SignupListner signupListner) {
        // A null signupJson throws NullPointerException at the first getter, before any request is
        // made.
        HashMap signup = new HashMap<>();
        signup.put("signupJson", signupJson.getAgencyName());
        signup.put("signupJson", signupJson.getCountrycode());
        signup.put("signupJson", signupJson.getEmail());
        signup.put("signupJson", signupJson.getEstate_id());
        signup.put("signupJson", signupJson.getFirstName());
        signup.put("signupJson", signupJson.getIc_code());
        signup.put("signupJson", signupJson.getLastName());
        signup.put("signupJson", signupJson.getMake());
        signup.put("signupJson", signupJson.getModel());
        signup.put("signupJson", signupJson.getColor());
        signup.put("signupJson", signupJson.getPassword());
        signup.put("signupJson", signupJson.getPhoneNo());
        signup.put("signupJson", signupJson.getPropertyid());
        signup.put("signupJson", signupJson.getRegisterionNumber());
        signup.put("signupJson", signupJson.getSelfOrAgency());
        signup.put("signupJson", signupJson.getStreet());
        signup.put("signupJson", signupJson.getTotalVehicle());
        signup.put("signupJson", signupJson.getUserType());
        signup.put("signupJson", signupJson.getAdditionalUserType());
        signup.put("signupJson", signupJson.getYear());

        // The method returns before the server replies, and the listener is called later from
        // Retrofit's callback.
        RestClient.get(signup).getcompletesignup(signupJson, new Callback<SignupResponse>() {
            @Override
            public void success(SignupResponse signupResponse, Response response) {
                signupListner.onSuccess(signupResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                signupListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

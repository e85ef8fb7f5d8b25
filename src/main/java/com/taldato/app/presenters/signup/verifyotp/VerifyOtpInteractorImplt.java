/*
 * Sends a one-time code to the backend for verification and relays the OTPUserResponse or the
 * error message to a listener through Retrofit 1 callbacks.
 */
package com.taldato.app.presenters.signup.verifyotp;

import com.taldato.app.response.signup.OTPUserResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VerifyOtpInteractorImplt implements VerifyOtpInteractor{
    @Override
    public void verifyotp(String otp, final VerifyOtpListner verifyOtpListner) {
        HashMap map = new HashMap<>();
        // The code is the only request field and is sent as given, with no trimming or length
        // check here.
        map.put("otp", otp);

        RestClient.get(map).verifyOTP(map, new Callback<OTPUserResponse>() {
            @Override
            public void success(OTPUserResponse addCommentResponse, Response response) {
                verifyOtpListner.onSuccess(addCommentResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                verifyOtpListner.onError(error.getLocalizedMessage());
            }
        });

    }
}

/*
 * Runs the three authorisation requests, checking authorisation, sending an OTP and resending it,
 * each through RestClient.get with the caller's map. All three share one listener type and parse
 * into UserAuthorisationResponse, so success and failure look the same whatever call produced
 * them. Failures forward only the error's localized message.
 */
package com.taldato.app.presenters.accesscontrol.authorisation;

import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AuthorisationInteractorImplt implements AuthorisationInteractor {

    @Override
    public void authorisation(final HashMap hashMap, final AuthorisationListner authorisationListner) {
        // The map is given to RestClient.get and again as the request parameters.
        RestClient.get(hashMap).checkAuthorisation(hashMap, new Callback<UserAuthorisationResponse>() {
            @Override
            public void success(UserAuthorisationResponse postResponse, Response response) {
                authorisationListner.onSuccess(postResponse);
            }
            @Override
            public void failure(RetrofitError error) {
                authorisationListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void sendotp(final HashMap hashMap, final AuthorisationListner authorisationListner) {
        // Same callback shape as authorisation; only the endpoint differs.
        RestClient.get(hashMap).send_otp(hashMap, new Callback<UserAuthorisationResponse>() {
            @Override
            public void success(UserAuthorisationResponse postResponse, Response response) {
                authorisationListner.onSuccess(postResponse);
            }
            @Override
            public void failure(RetrofitError error) {
                authorisationListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void resendotp(final HashMap hashMap, final AuthorisationListner authorisationListner) {
        // Resend uses its own endpoint but reports into the same onSuccess, so callers must track
        // which request is pending if they need to tell them apart.
        RestClient.get(hashMap).resend_otp(hashMap, new Callback<UserAuthorisationResponse>() {
            @Override
            public void success(UserAuthorisationResponse postResponse, Response response) {
                authorisationListner.onSuccess(postResponse);
            }
            @Override
            public void failure(RetrofitError error) {
                authorisationListner.onError(error.getLocalizedMessage());
            }
        });
    }
}

/*
 * Checks a phone number and its ic_code against the backend using Retrofit 2, unlike the
 * neighbouring interactors, which use the Retrofit 1 RestClient. A service is created for a fixed
 * base URL, and the enqueued call reports to the listener.
 */
package com.taldato.app.presenters.signup.validphoneno;

import com.taldato.app.response.signup.ValidPhonenoResponse;
import com.taldato.app.webapi.ApiClient;
import com.taldato.app.webapi.ApiService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValidatePhoneNoInteractorImplt implements ValidatePhoneNoInteractor{
    @Override
    public void validno(String phoneno, String ic_code, final ValidatePhoneNoListner validatePhoneNoListner) {
        HashMap map = new HashMap<>();
        map.put("phone", phoneno);
        map.put("ic_code", ic_code);

        // ApiClient.getClient is asked for a client every time this method runs, with the base URL
        // written here instead of taken from RestClient.
        ApiService apiService =
                ApiClient.getClient("https://backend.example/api/v22/").create(ApiService.class);

        Call<ValidPhonenoResponse> call = apiService.getvalidphoneno(map);
        call.enqueue(new Callback<ValidPhonenoResponse>() {
            @Override
            public void onResponse(Call<ValidPhonenoResponse> call, Response<ValidPhonenoResponse> validPhonenoResponse) {
                // Retrofit 2 delivers non-2xx HTTP replies to onResponse, not onFailure. This
                // check sends them to onError with the HTTP status message instead of treating
                // them as success.
                if (!validPhonenoResponse.isSuccessful()) {
                    validatePhoneNoListner.onError(validPhonenoResponse.message());
                    return;
                }
                validatePhoneNoListner.onSuccess(validPhonenoResponse.body());

            }

            @Override
            public void onFailure(Call<ValidPhonenoResponse> call, Throwable t) {
                // onFailure covers cases where no usable response arrived, such as a network error
                // or a body that could not be converted.
                validatePhoneNoListner.onError(t.getLocalizedMessage());
            }
        });
    }
}

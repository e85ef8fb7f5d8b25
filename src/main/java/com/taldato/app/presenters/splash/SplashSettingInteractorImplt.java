/*
 * Fetches splash settings for one app id and hands the outcome to a listener. The id goes into a
 * one-entry map under app_id, and that map is passed both to RestClient.get and to
 * getsplashsetting.
 */
package com.taldato.app.presenters.splash;

import com.taldato.app.response.splash.SplashSettingResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashSettingInteractorImplt implements SplashSettingInteractor {
    @Override
    public void splashsetting(String appid, final SplashSettingListner splashSettingListner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", appid);
        RestClient.get(map).getsplashsetting(map, new Callback<SplashSettingResponse>() {
            @Override
            public void success(SplashSettingResponse splashSettingResponse, Response response) {
                splashSettingListner.onSuccess(splashSettingResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the error's localized message reaches the listener; the status and body of
                // a failed call are dropped.
                splashSettingListner.onError(error.getLocalizedMessage());
            }
        });

    }
}

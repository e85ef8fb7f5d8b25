/*
 * Builds the Retrofit 1 WebApi used across the app, pointed either at the app's own API or at a
 * third-party site. Each get() or getthirdparty() call rebuilds the adapter into the shared static
 * REST_CLIENT, so a WebApi fetched earlier stays bound to its old endpoint and error handler. The
 * static context and parameter map are passed to each new CustomErrorHandler, so the constructor
 * must run before get() for error messages to resolve their strings.
 */
package com.taldato.app.webapi;

import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.okhttp.OkHttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class RestClient {
    static boolean getthirdparty;
    static Context ctx;
    /**
     * Request parameters shown in error reports; replaced by each get() and left as is by
     * getthirdparty().
     */
    static Map hashMap = new HashMap();
    private static WebApi REST_CLIENT;
    /**
     * The flag is read when each request runs, not when the adapter is built. So headers follow
     * the latest get() or getthirdparty() call, and get() clears the flag.
     */
    public static RequestInterceptor requestInterceptor = new RequestInterceptor() {
        @Override
        public void intercept(RequestFacade request) {
//ADDING JSON AND BEARER TOKEN HEADERS FOR OWN SERVER
            if (!getthirdparty) {
                request.addHeader("Content-Type", "application/json");
                request.addHeader("Cache-Control", "no-cache");
                // Only a non-empty stored token adds the Authorization header, so requests made
                // before a token is saved go out without it.
                if (Prefs.getString("accesstoken", "") != null && !Prefs.getString("accesstoken", "").equals("")) {
                    request.addHeader("Authorization", "Bearer " + Prefs.getString("accesstoken", ""));
                }
            }
        }
    };

    public RestClient(Context ctx) {
        // This writes the static field, so the newest instance's context serves every adapter
        // built afterwards.
        this.ctx = ctx;
        setupRestClient(false);
    }

    public static WebApi get(Map hashMap) {
        RestClient.hashMap = hashMap;
        RestClient.getthirdparty = false;
        setupRestClient(false);
        return REST_CLIENT;
    }

    public static WebApi getthirdparty(boolean getthirdparty) {
//THIS WILL REQUEST DATA FROM 3RD PARTY SERVER
        RestClient.getthirdparty = getthirdparty;
        setupRestClient(getthirdparty);
        return REST_CLIENT;
    }

    private static void setupRestClient(boolean getthirdparty) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Each rebuild gets a fresh OkHttp client with 180-second read, write and connect timeouts
        // and retry on connection failure.
        okHttpClient.setReadTimeout(180, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(180, TimeUnit.SECONDS);
        okHttpClient.setConnectTimeout(180, TimeUnit.SECONDS);
        okHttpClient.setRetryOnConnectionFailure(true);

        if (getthirdparty) {
            // Third-party calls use RequestInterceptor.NONE, so no JSON, cache or bearer headers
            // reach that host.
            REST_CLIENT = new RestAdapter.Builder()
                    .setEndpoint("https://www.partner-site.example/")
                    .setClient(new OkClient(okHttpClient))
                    .setRequestInterceptor(RequestInterceptor.NONE)
                    .setErrorHandler(new CustomErrorHandler(ctx, hashMap))
                    .setLogLevel(RestAdapter.LogLevel.BASIC)
                    .build()
                    .create(WebApi.class);
        } else {
            REST_CLIENT = new RestAdapter.Builder()
                    .setEndpoint("https://resident.app-host.example/api/v22/")
                    .setClient(new OkClient(okHttpClient))
                    .setRequestInterceptor(requestInterceptor)
                    .setErrorHandler(new CustomErrorHandler(ctx, hashMap))
                    .setLogLevel(RestAdapter.LogLevel.BASIC)
                    .build()
                    .create(WebApi.class);
        }
    }
}

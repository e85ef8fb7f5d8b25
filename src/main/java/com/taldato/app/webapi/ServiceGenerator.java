/*
 * Creates Retrofit 2 service proxies for the app's API, with callbacks delivered on the Android
 * main thread. createService reuses one static OkHttp builder and one static Retrofit builder
 * across calls, clearing and re-adding its interceptor each time; the other two methods build
 * fresh builders on every call. The variants differ in the headers they add: all send a Connection
 * header, createServiceProviderType adds type 1 and createServiceTaskType adds type 2. Those two
 * also parse replies with a lenient Gson.
 */
package com.taldato.app.webapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {
    static Context context;
    /** Replies are handed to the main thread, as Retrofit does on Android by default. */
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);
    /**
     * Shared by every createService call, so the timeouts and interceptor set on it carry over
     * into the next call.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl("https://resident.app-host.example/api/v22/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN);

    public static <S> S createService(Class<S> serviceClass, Context ctx) {
        context = ctx;

        // Without this clear each call would stack another interceptor on the shared builder, so a
        // third call would send the Connection header three times.
        httpClient.interceptors().clear();
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("Connection", "alive"); // <-- this is the header to be added

            Request request = requestBuilder.build();
            return chain.proceed(request);
        });
        // Setting the client here replaces the client left on the shared Retrofit builder by the
        // previous call.
        Retrofit retrofit =
                builder
                        .client(httpClient
                                .readTimeout(120, TimeUnit.SECONDS)
                                .connectTimeout(120, TimeUnit.SECONDS)
                                .build())
                        .build();

        return retrofit.create(serviceClass);
    }


    /**
     * Unlike the other two factories, this is an instance method, so callers need a
     * ServiceGenerator object.
     */
    public <S> S createServiceProviderType(Class<S> serviceClass, Context ctx) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl("https://resident.app-host.example/api/v22/")
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                        .callbackExecutor(MAIN);
        // Every request from this service carries the header type with value 1 besides Connection.
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("Connection", "alive")
                    .addHeader("type", "1");

            Request request = requestBuilder.build();
            return chain.proceed(request);
        });
        Gson gson = new GsonBuilder().setLenient().create();
        // Retrofit tries converter factories in the order they were added, so the lenient factory
        // set on the builder answers first and the one added here is reached only if the first
        // declines a type.
        Retrofit retrofit =
                builder
                        .client(httpClient
                                .readTimeout(120, TimeUnit.SECONDS)
                                .connectTimeout(120, TimeUnit.SECONDS)
                                .build())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Same setup as createServiceProviderType but static and tagging requests with type 2; its own
     * OkHttp builder keeps it apart from the shared one used by createService.
     */
    public static <S> S createServiceTaskType(Class<S> serviceClass, Context ctx) {
        OkHttpClient.Builder taskHttpClient = new OkHttpClient.Builder();
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl("https://resident.app-host.example/api/v22/")
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                        .callbackExecutor(MAIN);
        taskHttpClient.addInterceptor(chain -> {
            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("Connection", "alive")
                    .addHeader("type", "2"); // <-- this is the header to be added

            Request request = requestBuilder.build();
            return chain.proceed(request);
        });
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit =
                builder
                        .client(taskHttpClient
                                .readTimeout(120, TimeUnit.SECONDS)
                                .connectTimeout(120, TimeUnit.SECONDS)
                                .build())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
        return retrofit.create(serviceClass);
    }
}

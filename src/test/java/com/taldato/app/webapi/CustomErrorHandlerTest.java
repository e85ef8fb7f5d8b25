/*
 * Checks that CustomErrorHandler turns Retrofit failures into Throwables whose messages come from
 * the app's string resources.
 */
package com.taldato.app.webapi;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.taldato.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedByteArray;

@RunWith(RobolectricTestRunner.class)
public class CustomErrorHandlerTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void networkFailureAndUnreadableErrorBodyGiveTheirMessages() {
        // The handler is built with the application context and an empty raw HashMap.
        CustomErrorHandler handler = new CustomErrorHandler(ctx, new HashMap());

        // A network error that wraps an IOException gives the error_network message.
        Throwable network = handler.handleError(RetrofitError.networkError("https://resident.app-host.example/api/v22/getlogin",
                new IOException("unreachable")));
        assertEquals(ctx.getString(R.string.error_network), network.getMessage());

        // A 502 reply whose body is HTML, which Gson cannot read as JSON.
        Response html = new Response("https://resident.app-host.example/api/v22/getlogin", 502, "Bad Gateway",
                new ArrayList<>(), new TypedByteArray("text/html; charset=UTF-8", "<html>bad gateway</html>".getBytes()));
        Throwable http = handler.handleError(RetrofitError.httpError(html.getUrl(), html, new GsonConverter(new Gson()),
                Object.class));
        // That case gives error_network_http_error formatted with the status code, 502.
        assertEquals(ctx.getString(R.string.error_network_http_error, 502), http.getMessage());
    }
}

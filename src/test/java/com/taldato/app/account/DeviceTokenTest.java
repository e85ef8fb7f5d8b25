/*
 * A Robolectric test follows the app's tokens through start and login. It checks that a device
 * token is stored at start and is still the same after login. It also checks that Home stores an
 * access token, and that RestClient's request interceptor then adds it as a Bearer Authorization
 * header, collected through the Headers facade.
 */
package com.taldato.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.webapi.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import retrofit.RequestInterceptor;

@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {

    @Test
    public void theDeviceTokenIsKeptAtStartAndHomeStoresTheSecurityTokenRequestsThenCarry() {
        Account.welcome();
        String device = Prefs.getString("devicetoken", "");
        // The device token is already stored once Welcome is reached, before any login.
        assertFalse(device.isEmpty());

        Account.logIn(Account.loginScreen(false), App.MANAGER, App.MANAGER_PASSWORD);
        App.follow(HomeActivity.class);
        // The access token is stored after Home's request answers, so the test waits for it.
        App.waitFor("the security token", () -> !Prefs.getString("accesstoken", "").isEmpty());
        assertEquals(device, Prefs.getString("devicetoken", ""));

        Map<String, String> headers = new HashMap<>();
        // Running the shared interceptor against a recording facade shows the header every request
        // gets.
        RestClient.requestInterceptor.intercept(new Headers(headers));
        assertEquals("Bearer " + Prefs.getString("accesstoken", ""), headers.get("Authorization"));
    }

    /** Collects the headers the app's interceptor adds to an own-server request. */
    private static final class Headers implements RequestInterceptor.RequestFacade {
        /**
         * The map belongs to the caller. A header added twice under one name keeps only the last
         * value.
         */
        private final Map<String, String> headers;

        Headers(Map<String, String> headers) {
            this.headers = headers;
        }

        @Override
        public void addHeader(String name, String value) {
            headers.put(name, value);
        }

        /**
         * The path and query methods are needed by RequestFacade, but this test reads only
         * headers, so they record nothing.
         */
        @Override
        public void addPathParam(String name, String value) {
        }

        @Override
        public void addEncodedPathParam(String name, String value) {
        }

        @Override
        public void addQueryParam(String name, String value) {
        }

        @Override
        public void addEncodedQueryParam(String name, String value) {
        }
    }
}

package com.taldato.app;

import android.app.Application;
import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;
import com.rollbar.android.Rollbar;
import com.taldato.app.webapi.RestClient;
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;

/**
 * The application: does the set-up every screen, push message and shortcut relies on before it
 * runs, and gives static access to the application context.
 */
public class TaldatoApplication extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Same settings as the screens that build Prefs again, so all use one preferences file.
        new Prefs.Builder().setContext(this).build();
        new RestClient(this);
        InternetAvailabilityChecker.init(this);
        // Reads the access token from the manifest meta-data com.rollbar.android.ACCESS_TOKEN.
        Rollbar.init(this);
    }
}

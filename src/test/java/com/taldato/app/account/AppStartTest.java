/*
 * Robolectric tests cover the start of the app, from SplashActivity onward. The first follows a
 * fresh install to Welcome and checks that the shown version and the stored help guide reply are
 * there. The second calls SplashActivity.onSuccess directly with replies built by the reply
 * helper, so each settings case is reached without a network call. In turn, these cases are
 * maintenance, a newer optional version, a newer three-part version and a forced update that opens
 * the store.
 */
package com.taldato.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.response.splash.SplashSettingResponse;
import com.taldato.app.view.activity.loginsignup.SplashActivity;
import com.taldato.app.view.activity.loginsignup.WelcomeActivity;
import com.taldato.app.view.fragment.login.ActivityForceUpdate;
import com.taldato.app.view.fragment.login.ActivityOfflineCloseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshInstallReadsTheSettingsAndTheGuidesThenShowsWelcome() {
        WelcomeActivity welcome = Account.welcome();
        // Welcome shows the installed version as "Version 1.0", which the update cases compare
        // against.
        assertTrue(App.texts(welcome.getWindow().getDecorView()).contains("Version 1.0"));
        // rule_regulation's reply is kept for the help guides
        assertTrue(Prefs.getString("tool_tip", "").contains("Registration.pdf"));
    }

    /**
     * The stand-in's settings row for EM_ANDROID has maintenance off and the installed version, so these two branches
     * are reached by handing SplashActivity the reply for other settings, in the form getsplashsetting gives it.
     */
    @Test
    public void maintenanceClosesTheAppAndANewerStoreVersionAsksForTheUpdate() {
        SplashActivity splash = App.start(SplashActivity.class, new Intent());
        // With maintenance set to 1, the splash goes to the offline close screen.
        splash.onSuccess(reply(1, "1.0", "0"));
        App.follow(ActivityOfflineCloseApp.class);

        splash = App.start(SplashActivity.class, new Intent());
        // A store version of 1.1, newer than the installed 1.0, with forced "0" gives an update
        // screen that still offers Later.
        splash.onSuccess(reply(0, "1.1", "0"));
        ActivityForceUpdate update = App.follow(ActivityForceUpdate.class);
        assertTrue(App.texts(update.getWindow().getDecorView()).contains("Please update to version 1.1."));
        assertEquals(View.VISIBLE, update.findViewById(R.id.tv_update_later).getVisibility());
        // Later skips the update and continues to Welcome.
        App.click(update, R.id.tv_update_later);
        App.follow(WelcomeActivity.class);

        splash = App.start(SplashActivity.class, new Intent());
        // "1.0.1" also counts as newer than 1.0, so a third version part is taken into account.
        splash.onSuccess(reply(0, "1.0.1", "0"));
        App.follow(ActivityForceUpdate.class);

        splash = App.start(SplashActivity.class, new Intent());
        // Forced "1" hides Later, and Update now opens the store page for the app's package.
        splash.onSuccess(reply(0, "2.0", "1"));
        update = App.follow(ActivityForceUpdate.class);
        assertEquals(View.GONE, update.findViewById(R.id.tv_update_later).getVisibility());
        App.click(update, R.id.tv_update_now);
        Intent store = App.next("the store", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("market://details?id=com.taldato.app", store.getDataString());
    }

    private static SplashSettingResponse reply(int maintenance, String storeVersion, String forced) {
        // Only maintenance, the store version and the forced flag vary. Maintenance goes in as a
        // JSON number, the other two as strings. user_message repeats the version, and that text
        // is what the update screen shows.
        String json = "{\"success\":\"1\",\"message\":\"Settings\",\"method\":\"getsplashsetting\","
                + "\"systemSettings\":{\"taldatoSystemMaintenance\":" + maintenance + "},"
                + "\"appupdatedetails\":{\"isSuccess\":true,\"app_id\":\"EM_ANDROID\",\"app_os\":\"android\","
                + "\"app_name\":\"Taldato\",\"current_store_version\":\"" + storeVersion + "\",\"show_update_icon\":\"1\","
                + "\"forced_update\":\"" + forced + "\",\"user_message\":\"Please update to version " + storeVersion + ".\"}}";
        return new Gson().fromJson(json, SplashSettingResponse.class);
    }
}

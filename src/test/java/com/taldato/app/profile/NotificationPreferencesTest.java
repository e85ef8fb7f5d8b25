/*
 * Exercises the notification preferences screen, whose switches are found by label under
 * ll_preferences with Drawer.find. open waits until the Tickets switch exists, and save taps save
 * and waits for the confirmation toast. The first test flips Tickets, saves, reopens and flips it
 * back, leaving the account as it began. The second closes a separate account through the REST
 * client while the screen is open, then checks what Save does.
 */
package com.taldato.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Switch;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.response.accesscontrol.QuickAccessModel;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.loginsignup.ActivityForceLogout;
import com.taldato.app.view.activity.drawer.NotificationPrefrencesActivity;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesTest {

    static NotificationPrefrencesActivity open() {
        NotificationPrefrencesActivity screen = Drawer.open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD, R.id.notification,
                NotificationPrefrencesActivity.class);
        // The switches are built after the screen opens, so tickets gives null until then.
        App.waitFor("the preferences", () -> tickets(screen) != null);
        return screen;
    }

    static Switch tickets(NotificationPrefrencesActivity screen) {
        return (Switch) Drawer.find(screen.findViewById(R.id.ll_preferences), Switch.class, "Tickets");
    }

    static void save(NotificationPrefrencesActivity screen) {
        // Clears earlier toasts so only this save's confirmation ends the wait.
        ShadowToast.reset();
        Drawer.tap(screen, R.id.tv_save_preferences);
        App.waitForToast("Notification preferences saved.");
    }

    @Test
    public void preferencesAreShownAndASavedChangeComesBack() {
        NotificationPrefrencesActivity screen = open();
        List<String> texts = App.texts(screen.findViewById(R.id.ll_preferences));
        // All five switches, in this order, are read from the texts under ll_preferences.
        assertEquals(List.of("Management", "Live Chat", "Personal", "Access Control", "Tickets"), texts);
        boolean before = tickets(screen).isChecked();

        Drawer.tap(tickets(screen));
        save(screen);
        NotificationPrefrencesActivity again = open();
        // Reopening shows the stored value, which must be the flipped one.
        assertEquals(!before, tickets(again).isChecked());

        Drawer.tap(tickets(again));
        save(again);
        assertEquals(before, tickets(open()).isChecked());
    }

    /** The account is closed from another phone while the screen is open: Save then logs out and reports nothing saved. */
    @Test
    public void savingAfterTheAccountWasClosedLogsOut() {
        NotificationPrefrencesActivity screen = Drawer.open("former@taldato.example", "former123", R.id.notification,
                NotificationPrefrencesActivity.class);
        App.waitFor("the preferences", () -> tickets(screen) != null);
        HashMap<String, String> close = new HashMap<>();
        // The user id comes from the login response stored in Prefs by the login above.
        close.put("user_id", new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class).getData().get(0).getUserId());
        // An array so the callback can set the flag the wait below reads.
        boolean[] closed = {false};
        // Calls the API directly, as another phone would; a failure leaves the flag false and the
        // wait keeps polling.
        RestClient.getthirdparty(false).deleteUserProfile(close, new Callback<QuickAccessModel>() {
            @Override
            public void success(QuickAccessModel reply, Response response) {
                closed[0] = true;
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
        App.waitFor("the account closed", () -> closed[0]);
        ShadowToast.reset();
        Drawer.tap(screen, R.id.tv_save_preferences);
        App.follow(ActivityForceLogout.class);
        // Save now leads to the force-logout screen and shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}

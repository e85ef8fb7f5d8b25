/*
 * Robolectric tests cover the login screen. The first logs a resident and then the manager in to
 * Home, checking the session each one stores: the login flag, the login reply and the estate
 * properties, all kept as JSON in Prefs. Between the two logins, Prefs is cleared so the second
 * login starts like a separate phone. The second test checks the server's wrong-password toast,
 * and that an empty e-mail is refused at once without starting any screen.
 */
package com.taldato.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void residentAndManagerLogInToHomeWithTheirSessionStored() {
        Account.logIn(Account.loginScreen(false), App.RESIDENT, App.RESIDENT_PASSWORD);
        HomeActivity home = App.follow(HomeActivity.class);
        // A successful login sets the stored login flag.
        assertTrue(Prefs.getBoolean("login", false));
        // The whole login reply is stored as JSON, and the first entry of its data is the
        // logged-in user.
        Datum rita = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class).getData().get(0);
        assertEquals("Rita", rita.getName());
        assertEquals("Green Park Estate", rita.getEstatename());
        // The properties are stored as a JSON list, so a TypeToken gives Gson the element type;
        // this account has two.
        List<Datum> properties = new Gson().fromJson(Prefs.getString("estateproperties", ""),
                new TypeToken<List<Datum>>() { }.getType());
        assertEquals(2, properties.size());
        // the drawer's header is filled once updateDeviceToken has answered
        App.waitFor("the drawer header",
                () -> "Rita Resident".equals(Account.text(Account.drawerPanel(home), R.id.tv_user_name)));

        // the manager on a phone of his own, once Rita's Home has its replies
        App.settle();
        // Clearing Prefs removes the first session, so nothing of it is carried into the second
        // login.
        Prefs.clear();
        Account.logIn(Account.loginScreen(false), App.MANAGER, App.MANAGER_PASSWORD);
        App.follow(HomeActivity.class);
        Datum mark = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class).getData().get(0);
        assertEquals("Mark", mark.getName());
        assertEquals(14, mark.getUserRole());
        // his Home has its replies while his session is stored, not in the next test
        App.settle();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndAnEmptyEmailIsRefusedAtOnce() {
        LoginActivity login = Account.loginScreen(false);
        Account.logIn(login, App.RESIDENT, "not-the-password");
        App.waitForToast("The e-mail address or password is not correct.");
        // A refused login leaves the login flag unset.
        assertFalse(Prefs.getBoolean("login", false));

        // Old toasts are cleared so App.toast can only return the next one.
        ShadowToast.reset();
        Account.logIn(login, "", App.RESIDENT_PASSWORD);
        // no looper idling: the refusal comes before any request could be answered
        assertEquals("Please enter a valid e-mail address.", App.toast());
        shadowOf(Looper.getMainLooper()).idle();
        // Even after the looper runs, no activity is started, so the refused login goes nowhere.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

/*
 * Exercises the session changes reachable from the Home drawer: switching property, switching to
 * an estate whose subscription has ended, logging out, deleting the account, and being forced out
 * after the account is closed. Each test logs in through App, opens a drawer entry with Account
 * and follows the activity that starts. It then checks the saved login response or the "login"
 * preference. session() parses the stored login response to read which estate is active.
 */
package com.taldato.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.drawer.HelpFeedbackActivity;
import com.taldato.app.view.activity.drawer.SwitchPropertyActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.ActivityForceLogout;
import com.taldato.app.view.activity.loginsignup.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /** Rita lives in Green Park Estate and has a second property in River View Estate. */
    @Test
    public void switchPropertyMovesTheSessionToTheOtherProperty() {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        // The switch entry is visible because this user holds more than one property.
        assertEquals(View.VISIBLE, Account.drawerPanel(home).findViewById(R.id.switch_property).getVisibility());
        Account.drawer(home, R.id.switch_property);
        SwitchPropertyActivity switcher = App.follow(SwitchPropertyActivity.class);
        Account.tap(switcher.getWindow().getDecorView(), R.id.tv_user);
        // Confirming with no row selected shows this toast and stays on the switcher.
        assertEquals("Please select any property first.", App.toast());

        RecyclerView list = switcher.findViewById(R.id.iv_switch_property);
        assertNotNull(Account.row(list, "A1 Green Park Estate"));
        Account.row(list, "R1 River View Estate").findViewById(R.id.propertyname).performClick();
        Account.tap(switcher.getWindow().getDecorView(), R.id.tv_user);
        HomeActivity again = App.follow(HomeActivity.class);
        // The stored login response now lists the chosen estate first.
        assertEquals("River View Estate", session().getEstatename());
        // The drawer header updates later, so it is polled; it shows "#", the property number and
        // the estate.
        App.waitFor("the drawer header", () -> "#R1 River View Estate".equals(
                Account.text(Account.drawerPanel(again), R.id.tv_user_estatename)));
    }

    /** Hannah also has a property in Lake Side Estate, whose subscription has ended: switching there offers the vote. */
    @Test
    public void switchingToAClosedCommunityOffersTheVoteAndLogsOut() {
        HomeActivity home = App.login("hannah@taldato.example", "hannah123");
        Account.drawer(home, R.id.switch_property);
        SwitchPropertyActivity switcher = App.follow(SwitchPropertyActivity.class);
        RecyclerView list = switcher.findViewById(R.id.iv_switch_property);
        // The property list fills after a request, so the row is awaited before it is clicked.
        App.waitFor("the properties", () -> Account.row(list, "L2 Lake Side Estate") != null);
        Account.row(list, "L2 Lake Side Estate").findViewById(R.id.propertyname).performClick();
        Account.tap(switcher.getWindow().getDecorView(), R.id.tv_user);

        AlertDialog alert = (AlertDialog) Account.dialog();
        // The message joins a greeting and two string resources with blank lines between them.
        assertEquals("Dear Resident,\n\n" + switcher.getString(R.string.switch_content) + "\n\n"
                + switcher.getString(R.string.switch_content2), Account.text(alert.getWindow().getDecorView(), android.R.id.message));
        // After the negative button the login screen opens, and the saved session points at a
        // third estate, not the closed one.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.follow(LoginActivity.class);
        assertEquals("Hill Crest Estate", session().getEstatename());
        // The default is true, so false proves the flag was written false rather than left unset.
        assertFalse(Prefs.getBoolean("login", true));
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLoginScreen() {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        Account.drawer(home, R.id.logout);
        Account.yes();
        App.follow(LoginActivity.class);
        assertFalse(Prefs.getBoolean("login", true));
    }

    /** Fred's account is closed (from Help and feedback); the phone still holding his session is then logged out. */
    @Test
    public void aSessionTheServerNoLongerKnowsIsForcedToLogOut() {
        HomeActivity home = App.login("former@taldato.example", "former123");
        Account.drawer(home, R.id.help_feedbacks);
        HelpFeedbackActivity help = App.follow(HelpFeedbackActivity.class);
        Account.tap(help.getWindow().getDecorView(), R.id.deleteAccountInfoBtn);
        // This yes confirms the deletion; the second one below dismisses the notice that follows.
        Account.yes();
        // The notice appears only after the server replies, so the dialog is polled until it shows
        // that text.
        App.waitFor("the deletion notice", () -> Account.dialog() != null
                && App.texts(Account.dialog().getWindow().getDecorView()).contains(help.getString(R.string.account_deletion_message)));
        Account.yes();
        App.follow(LoginActivity.class);

        // the app opened again with the session it had: Home's first call is answered "10"
        App.login("former@taldato.example", "former123");
        // Logging in again ends on the forced-logout screen instead of staying on Home.
        ActivityForceLogout forced = App.follow(ActivityForceLogout.class);
        Account.tap(forced.getWindow().getDecorView(), R.id.tv_logout);
        App.follow(LoginActivity.class);
        assertFalse(Prefs.getBoolean("login", true));
    }

    /** Dana deletes her account from the drawer; the server then refuses her login. */
    @Test
    public void deleteAccountClosesItOnTheServerAndLogsOut() {
        HomeActivity home = App.login("departing@taldato.example", "departing123");
        Account.drawer(home, R.id.deleteAccountInfoBtn);
        Account.yes();
        App.waitFor("the deletion notice", () -> Account.dialog() != null
                && App.texts(Account.dialog().getWindow().getDecorView()).contains(home.getString(R.string.account_deletion_message)));
        Account.yes();
        LoginActivity login = App.follow(LoginActivity.class);
        assertFalse(Prefs.getBoolean("login", true));

        // Logs in again with the deleted account's own credentials, which the server now refuses.
        Account.logIn(login, "departing@taldato.example", "departing123");
        App.waitForToast("This account has no active property.");
    }

    private static Datum session() {
        // Takes the first entry of the stored response's data list as the active property.
        return new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class).getData().get(0);
    }
}

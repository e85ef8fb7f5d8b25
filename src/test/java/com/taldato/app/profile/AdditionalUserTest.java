/*
 * Exercises the additional-user screen end to end, logged in as the neighbour account through
 * Drawer.open. Users are added and edited in one dialog opened from the screen's tv_vehicle view,
 * then found in the RecyclerView by the e-mail their row shows. The helpers build on each other:
 * add fills and submits the form and returns the row, row polls the list until that e-mail
 * appears, and delete taps the row's delete control, confirms and polls until the row is gone.
 * Addresses get a nanoTime suffix, and tests that add users delete them again.
 */
package com.taldato.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.taldato.app.view.activity.drawer.AdditionalUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdditionalUserTest {

    static AdditionalUserActivity open() {
        // Each call logs in afresh and taps Home's addition_user entry, returning the screen that
        // tap starts; the first test calls it a second time to check what was stored.
        return Drawer.open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD, R.id.addition_user, AdditionalUserActivity.class);
    }

    /** Fills the open add/edit form. */
    static void fill(Dialog form, String name, String surname, String email, String phone) {
        ((TextView) form.findViewById(R.id.et_name)).setText(name);
        ((TextView) form.findViewById(R.id.et_surname)).setText(surname);
        ((TextView) form.findViewById(R.id.et_email)).setText(email);
        ((TextView) form.findViewById(R.id.et_phone)).setText(phone);
    }

    /** Adds a user through the form and returns their row once the list shows it. */
    static View add(AdditionalUserActivity screen, String name, String email) {
        Drawer.tap(screen, R.id.tv_vehicle);
        // Drawer.tap has already idled the main looper, so the dialog the tap opened is the latest
        // one.
        Dialog form = ShadowDialog.getLatestDialog();
        // No country code is picked here, so the form's default applies; the first test expects
        // this number back as "+27 821110000".
        fill(form, name, "Added", email, "821110000");
        Drawer.tap(form.findViewById(R.id.rl_additional_user_action));
        return row(screen, email);
    }

    static View row(AdditionalUserActivity screen, String email) {
        // A one-element array, because the lambda can only capture effectively final locals; it
        // carries the matching row out of the polling condition.
        View[] row = new View[1];
        // The condition both searches and stores: Drawer.row scrolls through every position and
        // gives null until some row's tv_email equals the address.
        App.waitFor(email + " in the list", () -> (row[0] = Drawer.row(list(screen), R.id.tv_email, email)) != null);
        return row[0];
    }

    static RecyclerView list(AdditionalUserActivity screen) {
        return screen.findViewById(R.id.vehicle_info_list);
    }

    static String unique(String name) {
        // The suffix keeps the address different between calls, so each run adds a user that no
        // earlier run left behind.
        return name + System.nanoTime() + "@taldato.example";
    }

    /** Removes the user through the list, as a person would. */
    static void delete(AdditionalUserActivity screen, String email) {
        // row waits for the user to be listed before the delete control is tapped.
        Drawer.tap(row(screen, email).findViewById(R.id.ll_delete));
        Drawer.confirm();
        // Only a full scan that finds no matching row ends the wait, so a stale row keeps it
        // polling.
        App.waitFor("the row to go", () -> Drawer.row(list(screen), R.id.tv_email, email) == null);
    }

    @Test
    public void userIsAddedWithPhotoAndCountryCodeEditedAndDeleted() throws Exception {
        AdditionalUserActivity screen = open();
        String email = unique("alan");

        Drawer.tap(screen, R.id.tv_vehicle);
        Dialog form = ShadowDialog.getLatestDialog();
        // The add and edit dialogs share one layout; only the heading tells which mode opened.
        assertEquals("Add Additional User", Drawer.text(form, R.id.tv_heading));
        fill(form, "Alan", "Abroad", email, "7700900123");
        Drawer.tap(form.findViewById(R.id.et_country_code));
        CountryCodeActivity countries = App.follow(CountryCodeActivity.class);
        App.type(countries, R.id.search_country, "United Kingdom");
        View[] uk = new View[1];
        // The search filters the country list, and each row's label carries the dialling code in
        // brackets, so the exact label is matched.
        App.waitFor("the country found", () -> (uk[0] = Drawer.row(countries.findViewById(R.id.country_list),
                R.id.tv_country_name, "United Kingdom (+44)")) != null);
        Drawer.tap(uk[0].findViewById(R.id.countyr_lay));
        // Picking a country returns to the still-open form and writes just the code into
        // et_country_code.
        assertEquals("+44", Drawer.text(form, R.id.et_country_code));
        // A photo is picked before submitting, so the row below is expected to show the picture
        // instead of the name placeholder.
        Drawer.tap(form.findViewById(R.id.changeimage));
        App.picture(screen);
        App.loaded(screen);
        Drawer.tap(form.findViewById(R.id.rl_additional_user_action));

        View row = row(screen, email);
        assertEquals("Alan Abroad", Drawer.text(row, R.id.tv_name));
        assertEquals("+44 7700900123", Drawer.text(row, R.id.tv_phone));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_profile).getVisibility());
        // Rows with a photo hide text_name; the user added later without one shows it.
        assertEquals(View.GONE, row.findViewById(R.id.text_name).getVisibility());

        Drawer.tap(row.findViewById(R.id.ll_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Edit Additional User", Drawer.text(edit, R.id.tv_heading));
        assertEquals("Alan", Drawer.text(edit, R.id.et_name));
        assertEquals("+44", Drawer.text(edit, R.id.et_country_code));
        ((TextView) edit.findViewById(R.id.et_surname)).setText("Edited");
        Drawer.tap(edit.findViewById(R.id.rl_additional_user_action));
        // The row is looked up afresh on each poll instead of reusing the earlier view, because a
        // refreshed list may rebind its views.
        App.waitFor("the edited name", () -> "Alan Edited".equals(Drawer.text(row(screen, email), R.id.tv_name)));

        // the next empty form starts again from +27 and no photo
        String next = unique("bea");
        View added = add(screen, "Bea", next);
        // The new form did not keep +44 from the first user: it starts again from +27.
        assertEquals("+27 821110000", Drawer.text(added, R.id.tv_phone));
        assertEquals(View.VISIBLE, added.findViewById(R.id.text_name).getVisibility());
        delete(screen, next);
        delete(screen, email);
        // Reopening and waiting for the load checks that the deletion was stored, not just taken
        // off the current list.
        AdditionalUserActivity again = open();
        App.loaded(again);
        assertNull(Drawer.row(list(again), R.id.tv_email, email));
    }

    @Test
    public void otpIsSentAgainToTheUsersPhone() {
        AdditionalUserActivity screen = open();
        String email = unique("otto");
        View row = add(screen, "Otto", email);

        Drawer.tap(row.findViewById(R.id.tv_resend_otp));
        // The toast quotes the default code plus the number add always enters.
        App.waitForToast("A new OTP has been sent to +27 821110000.");
        delete(screen, email);
    }

    @Test
    public void formIsRefusedWithoutANameAndForAnEmailAlreadyInUse() {
        AdditionalUserActivity screen = open();
        Drawer.tap(screen, R.id.tv_vehicle);
        Dialog form = ShadowDialog.getLatestDialog();

        fill(form, "", "Nobody", unique("nobody"), "821110000");
        Drawer.tap(form.findViewById(R.id.rl_additional_user_action));
        // Read straight after the tap with no wait, so the blank name must be refused before any
        // reply is awaited.
        assertEquals(screen.getString(R.string.enter_name), App.toast());

        // Drawer.NEIGHBOUR is the logged-in account's own address, so it is already registered.
        fill(form, "Nina", "Twice", Drawer.NEIGHBOUR, "821110000");
        Drawer.tap(form.findViewById(R.id.rl_additional_user_action));
        App.waitForToast("This e-mail address is already registered.");
        // After that refusal the dialog stays open so the user can correct it.
        assertTrue(form.isShowing());
    }
}

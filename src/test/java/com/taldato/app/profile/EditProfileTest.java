/*
 * Exercises the edit-profile screen reached from Home's drawer. Each change is typed into the form
 * and saved through save, which clears old toasts, taps save, enters the current password in the
 * confirmation dialog via Drawer.confirmPassword and waits for the expected toast. Results are
 * then checked by logging in again or reopening the screen. The name/phone and password tests put
 * the neighbour's original values back at the end, so later runs can still log in with the same
 * credentials; the resident account is only read or refused before saving.
 */
package com.taldato.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.drawer.EditProfileActivity;
import com.taldato.app.view.activity.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    static EditProfileActivity open(String email, String password) {
        return Drawer.open(email, password, R.id.ll_edit_profile, EditProfileActivity.class);
    }

    /** Saves the form, confirming with the current password, and waits for the server's answer. */
    static void save(EditProfileActivity screen, String currentPassword, String toast) {
        // Without the reset, a matching toast left by an earlier save in the same test could end
        // the wait too early.
        ShadowToast.reset();
        Drawer.tap(screen, R.id.next_save);
        // Saving first asks for the current password in a dialog; the answer toast only comes
        // after OK.
        Drawer.confirmPassword(currentPassword);
        App.waitForToast(toast);
    }

    @Test
    public void profileLoadsWithoutTheEmailRowWhenNoChangeIsPending() {
        EditProfileActivity screen = open(App.RESIDENT, App.RESIDENT_PASSWORD);

        assertEquals("Rita", Drawer.text(screen, R.id.name));
        assertEquals("Resident", Drawer.text(screen, R.id.surnamename));
        assertEquals(App.RESIDENT, Drawer.text(screen, R.id.email));
        assertEquals("+27", Drawer.text(screen, R.id.et_country_code));
        assertEquals("821234567", Drawer.text(screen, R.id.edtContact));
        assertEquals("A1 Green Park Estate", Drawer.text(screen, R.id.location));
        // Polled with waitFor rather than asserted once, so the layout may be hidden only after
        // the screen first shows.
        App.waitFor("e-mail status", () -> screen.findViewById(R.id.verify_mail_layout).getVisibility() == View.GONE);
    }

    @Test
    public void newNameAndPhoneAreSavedAndComeBackFromTheServer() {
        EditProfileActivity screen = open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        // The original name and phone are kept so the end of the test can restore them.
        String name = Drawer.text(screen, R.id.name);
        String phone = Drawer.text(screen, R.id.edtContact);

        App.type(screen, R.id.name, "Nadia");
        App.type(screen, R.id.edtContact, "825551234");
        save(screen, Drawer.NEIGHBOUR_PASSWORD, "Your profile has been updated.");
        // A successful save closes the screen.
        assertTrue(screen.isFinishing());

        HomeActivity home = App.login(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        // Home's greeting ends with ", " and the first name, so a fresh login shows the saved
        // name.
        App.waitFor("the new name on Home", () -> Drawer.text(home, R.id.tv_user_name).endsWith(", Nadia"));
        Drawer.tap(home, R.id.ll_edit_profile);
        EditProfileActivity again = App.follow(EditProfileActivity.class);
        assertEquals("Nadia", Drawer.text(again, R.id.name));
        assertEquals("825551234", Drawer.text(again, R.id.edtContact));

        App.type(again, R.id.name, name);
        App.type(again, R.id.edtContact, phone);
        save(again, Drawer.NEIGHBOUR_PASSWORD, "Your profile has been updated.");
    }

    @Test
    public void newEmailWaitsForConfirmationAndTheLinkCanBeSentAgain() {
        EditProfileActivity screen = open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        // A fresh address each run, so the pending change is always new.
        String email = "nina." + System.nanoTime() + "@taldato.example";

        App.type(screen, R.id.email, email);
        save(screen, Drawer.NEIGHBOUR_PASSWORD,
                "Your profile has been updated. Please confirm your new e-mail address through the link we sent to it.");

        EditProfileActivity again = open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        // Until the link is confirmed, the field still shows the old address while
        // verify_mail_layout becomes visible.
        assertEquals(Drawer.NEIGHBOUR, Drawer.text(again, R.id.email));
        App.loaded(again);
        assertEquals(View.VISIBLE, again.findViewById(R.id.verify_mail_layout).getVisibility());
        Drawer.tap(again, R.id.resend);
        App.waitForToast("We have sent the confirmation link to " + email + " again.");
    }

    @Test
    public void newPasswordReplacesTheCurrentOne() {
        EditProfileActivity screen = open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        // A unique password, so the later restore really changes it back.
        String password = "Secret-" + System.nanoTime();

        App.type(screen, R.id.password, password);
        App.type(screen, R.id.confirm, password);
        save(screen, Drawer.NEIGHBOUR_PASSWORD, "Your profile has been updated.");

        EditProfileActivity again = open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        // Setting the original password again restores the account: the first save, confirmed with
        // the old password, must be refused, proving it no longer works, and the second uses the
        // new one.
        App.type(again, R.id.password, Drawer.NEIGHBOUR_PASSWORD);
        App.type(again, R.id.confirm, Drawer.NEIGHBOUR_PASSWORD);
        save(again, Drawer.NEIGHBOUR_PASSWORD, "The current password is not correct.");
        save(again, password, "Your profile has been updated.");
        assertTrue(again.isFinishing());
    }

    @Test
    public void saveIsRefusedBeforeAnyCallForMissingOrUnmatchedFields() {
        EditProfileActivity screen = open(App.RESIDENT, App.RESIDENT_PASSWORD);

        // Each invalid field is refused with its own toast, in order, and before the password
        // dialog is reached.
        App.type(screen, R.id.name, "");
        Drawer.tap(screen, R.id.next_save);
        assertEquals(screen.getString(R.string.name_enter), App.toast());
        App.type(screen, R.id.name, "Rita");
        App.type(screen, R.id.email, "rita-at-home");
        Drawer.tap(screen, R.id.next_save);
        assertEquals(screen.getString(R.string.enter_valid_email), App.toast());
        App.type(screen, R.id.email, App.RESIDENT);
        App.type(screen, R.id.password, "one");
        App.type(screen, R.id.confirm, "two");
        Drawer.tap(screen, R.id.next_save);
        assertEquals(screen.getString(R.string.not_match), App.toast());
        // "One" differs from "one" only in case and is still refused; the reset makes sure the
        // same not_match toast is shown again rather than left over.
        App.type(screen, R.id.confirm, "One");
        ShadowToast.reset();
        Drawer.tap(screen, R.id.next_save);
        assertEquals(screen.getString(R.string.not_match), App.toast());

        App.type(screen, R.id.confirm, "one");
        Drawer.tap(screen, R.id.next_save);
        // With every field valid the password dialog appears; pressing OK with it empty sets an
        // error on the field and the dialog stays open.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText current = (EditText) Drawer.find(dialog, EditText.class, null);
        Drawer.tap(Drawer.find(dialog, Button.class, "OK"));
        assertEquals(screen.getString(R.string.enter_password), String.valueOf(current.getError()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickedPhotoIsUploadedAndBecomesTheProfilePicture() throws Exception {
        EditProfileActivity screen = open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        // The stored image path before picking, so a change marks the end of the upload.
        String before = Prefs.getString("userimage", "");

        Drawer.tap(screen, R.id.ib_update_image);
        App.picture(screen);
        App.waitFor("the uploaded picture", () -> !Prefs.getString("userimage", "").equals(before));
        String image = Prefs.getString("userimage", "");
        // The image stored after the upload is a server path starting "images/", used as the
        // assertion message on failure.
        assertTrue(image, image.startsWith("images/"));

        HomeActivity home = App.login(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        // After a fresh login, the image inside the login response stored in Prefs must equal the
        // uploaded path.
        App.waitFor("the new picture in the session", () -> image.equals(
                new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class).getData().get(0).getImage()));
        Drawer.tap(home, R.id.ll_edit_profile);
        EditProfileActivity again = App.follow(EditProfileActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.user_img).getVisibility());
        // With a picture, user_img shows and the text_name placeholder does not.
        assertNotEquals(View.VISIBLE, again.findViewById(R.id.text_name).getVisibility());
    }
}

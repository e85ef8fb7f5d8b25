/*
 * Covers the validation a user must pass before visitor access. For RESIDENT only a cellphone is
 * asked for. An OTP is sent on submit and can be resent, and the right OTP opens a new
 * AccessControlActivity at the terms. The estate from Access.riverViewValidation also asks for an
 * ID number and password and checks them in order: ID, then password, then a password mismatch
 * with a reset link, then an ID mismatch. Bad or unregistered numbers and wrong OTPs are refused
 * along the way.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ValidateUserTest {

    /**
     * The ID number the estate accepts; the same number with different last three digits is
     * refused later.
     */
    private static final String RITA_ID = "8001015009087";

    @Test
    public void residentValidatesHerCellphoneWithTheOtp() {
        AccessControlActivity access = Access.open(App.RESIDENT);
        Access.waitForTop(access, "Next");
        Access.tap(access, R.id.tv_next);
        App.waitFor("the validation form", () -> Access.texts(access).contains("Submit"));
        // This estate's form starts with "+27" and hides the ID field.
        assertEquals("+27", ((TextView) access.findViewById(R.id.et_country_code)).getText().toString());
        assertEquals(View.GONE, access.findViewById(R.id.idnumber).getVisibility());

        ((TextView) access.findViewById(R.id.edtContact)).setText("821234567");
        Access.tap(access.findViewById(R.id.tv_report));
        Dialog otp = Access.dialog(R.id.tvconfirm);
        // The first OTP toast appears on submit and is read at once, while the resend's toast
        // comes later and is waited for.
        assertEquals("An OTP has been sent to +27 821234567.", App.toast());
        // Clearing toasts makes the resend show its own toast.
        ShadowToast.reset();
        Access.tap(otp.findViewById(R.id.resend));
        App.waitForToast("An OTP has been sent to +27 821234567.");

        Access.type(otp, R.id.edtIdnumber, "246810"); // the OTP the seed fixes for this register entry
        Access.tap(otp.findViewById(R.id.tvconfirm));
        // Success starts a fresh AccessControlActivity at the terms step and finishes the one used
        // to validate.
        AccessControlActivity validated = App.follow(AccessControlActivity.class);
        Access.waitForTop(validated, "Continue");
        assertTrue(access.isFinishing());
    }

    @Test
    public void estateAskingForIdAndPasswordChecksThemAndOffersAPasswordReset() {
        AccessControlActivity access = Access.riverViewValidation();
        // Unlike the first case, this estate shows the ID field and a password hint.
        assertEquals(View.VISIBLE, access.findViewById(R.id.idnumber).getVisibility());
        assertTrue(Access.texts(access).contains("Use the access password the estate office gave you when you registered."));

        Access.tap(access.findViewById(R.id.tv_report));
        // The first refusal is for the ID, and the password is checked only once the ID is set.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_access_id), App.toast());
        fill(access, RITA_ID, "821234567", "");
        Access.tap(access.findViewById(R.id.tv_report));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_password), App.toast());

        // This password differs from the one the later steps use, and the refusal is a dialog
        // holding a reset link.
        fill(access, RITA_ID, "821234567", "Gate2023");
        Access.tap(access.findViewById(R.id.tv_report));
        Dialog reset = Access.dialog(R.id.password_reset_url);
        String url = "https://portal.example/access/reset-password";
        assertEquals("To reset your password click here: " + url,
                ((TextView) reset.findViewById(R.id.password_reset_url)).getText().toString());
        Access.tap(reset.findViewById(R.id.password_reset_url));
        // The link opens as an ACTION_VIEW intent with the reset address as data.
        Intent browser = App.next("the browser", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals(url, browser.getDataString());

        // With the accepted password only the changed ID number is wrong, so the alert names it.
        fill(access, "8001015009000", "821234567", "Gate2024");
        Access.tap(access.findViewById(R.id.tv_report));
        assertEquals("The ID number does not match the estate's records.", Access.message(Access.alert()));
    }

    @Test
    public void badOrUnregisteredNumberAndWrongOtpAreRefused() {
        AccessControlActivity access = Access.riverViewValidation();
        // The number is judged after ID and password, and its refusal is a later toast.
        fill(access, RITA_ID, "12", "Gate2024");
        Access.tap(access.findViewById(R.id.tv_report));
        App.waitForToast("Please enter a valid phone number.");

        // A well-formed number unknown to the estate gets an alert whose negative button dials the
        // office.
        fill(access, RITA_ID, "829999999", "Gate2024");
        Access.tap(access.findViewById(R.id.tv_report));
        AlertDialog notRegistered = Access.alert();
        assertTrue(Access.message(notRegistered).contains("Register at the gatehouse with your ID document and cellphone."));
        Access.press(notRegistered, AlertDialog.BUTTON_NEGATIVE);
        Intent dial = App.next("the dialer", i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:0215550100", dial.getDataString());

        fill(access, RITA_ID, "821234567", "Gate2024");
        Access.tap(access.findViewById(R.id.tv_report));
        // A registered number brings up the OTP dialog.
        Dialog otp = Access.dialog(R.id.tvconfirm);
        // Confirming with no OTP is refused at once by toast.
        Access.tap(otp.findViewById(R.id.tvconfirm));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_otp_access), App.toast());
        Access.type(otp, R.id.edtIdnumber, "12345");
        Access.tap(otp.findViewById(R.id.tvconfirm));
        // A wrong OTP gets an alert, and the screen stays open.
        assertEquals("The OTP is incorrect. Please try again.", Access.message(Access.alert()));
        assertFalse(access.isFinishing());
    }

    /**
     * Sets the three fields on the views and clears Robolectric's record of shown dialogs, so the
     * next lookup cannot return a dialog from an earlier submit.
     */
    private static void fill(AccessControlActivity access, String id, String phone, String password) {
        ((TextView) access.findViewById(R.id.idnumber)).setText(id);
        ((TextView) access.findViewById(R.id.edtContact)).setText(phone);
        ((TextView) access.findViewById(R.id.passwordET)).setText(password);
        ShadowDialog.reset();
    }
}

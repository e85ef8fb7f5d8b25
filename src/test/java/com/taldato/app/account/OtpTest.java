/*
 * Drives the one-time-code path on the login screen. A valid code opens registration with the
 * invited person's details already filled in, and the remaining steps end at a login that reports
 * the account is held for approval. The second test covers two refusals. An empty code is rejected
 * on the device, and a wrong code shows the server's message and starts no screen.
 */
package com.taldato.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.loginsignup.RegisterationActivity;
import com.taldato.app.view.fragment.registration.Signup5Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtpTest {

    /** Paula was registered beforehand by her estate (seed) and received OTP 246810. */
    @Test
    public void theOtpOpensRegistrationWithTheInvitedPersonsDetailsAndCompletesIt() {
        LoginActivity login = Account.loginScreen(true);
        App.type(login, R.id.et_otp, "246810");
        App.click(login, R.id.tv_verify_otp);
        RegisterationActivity registration = App.follow(RegisterationActivity.class);
        // Idling the main looper lets the registration screen's queued work run, so the prefilled
        // fields hold their values before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View form = Account.top(registration);
        assertEquals("Paula", Account.text(form, R.id.et_name));
        assertEquals("invited@taldato.example", Account.text(form, R.id.et_mail));
        assertEquals("+27", Account.text(form, R.id.et_country_code));
        assertEquals("Green Park Estate", Account.text(form, R.id.autocomplete));
        assertEquals("B2", Account.text(form, R.id.property_number));
        // The invitation fixes the property, so its field is disabled rather than left editable.
        assertFalse(form.findViewById(R.id.property_number).isEnabled());

        Account.type(form, R.id.edtPassword, "paula123");
        Account.type(form, R.id.confirm_passwrd, "paula123");
        Account.tap(form, R.id.uncheck);
        Account.tap(form, R.id.next);
        View who = Account.step(registration, form);
        Account.tap(who, R.id.tv_tenant);
        Account.tap(who, R.id.next);
        View vehicles = Account.step(registration, who);
        Account.tap(vehicles, R.id.next);
        // Going on without a vehicle raises a confirmation, which yes() accepts before the rules
        // step can appear.
        Account.yes();
        View rules = Account.step(registration, vehicles);
        Account.tap(rules, R.id.uncheck);
        Account.tap(rules, R.id.next);

        App.click(App.follow(Signup5Fragment.class), R.id.done_signup);
        Account.logIn(App.follow(LoginActivity.class), "invited@taldato.example", "paula123");
        // The login does not reach Home: this toast shows the account exists but still awaits
        // approval.
        App.waitForToast("Your registration is awaiting approval by the estate manager.");
    }

    @Test
    public void aWrongOtpShowsTheServersMessageAndAnEmptyOneIsRefusedAtOnce() {
        LoginActivity login = Account.loginScreen(true);
        App.click(login, R.id.tv_verify_otp);
        // Read at once, without waiting, because the empty code is refused before any request is
        // made.
        assertEquals("Please enter the OTP.", App.toast());

        // Clears the earlier toast so the next wait cannot match the stale message.
        ShadowToast.reset();
        App.type(login, R.id.et_otp, "000000");
        App.click(login, R.id.tv_verify_otp);
        App.waitForToast("This OTP is not valid.");
        // No started activity proves the wrong code opened no registration screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

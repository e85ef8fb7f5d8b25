/*
 * Walks the self-registration flow in RegisterationActivity: the form, who the person is, vehicles
 * and the estate rules, then a done screen and a login that reports the account is awaiting
 * approval. The first test also moves back between steps to show input is kept, opens the estate's
 * rules document and adds a vehicle through its dialog. The second test covers the checks. A
 * licence link opens a PDF, and a missing name is caught on the device. A short phone number and
 * an already registered address are refused by the server, and the form stays on screen. fill()
 * enters a complete first step.
 */
package com.taldato.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.loginsignup.RegisterationActivity;
import com.taldato.app.view.activity.loginsignup.RuleRegulationActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.fragment.registration.Signup5Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Test
    public void aNewResidentRegistersAndCanLogInOnlyOnceTheManagerApproves() {
        // nanoTime makes the address new on every run, so the server never refuses it as already
        // registered.
        String email = "sam" + System.nanoTime() + "@taldato.example";
        RegisterationActivity registration = Account.registration();
        View form = Account.top(registration);
        fill(form, "River View Estate", "R2", "Sam", email, "821112233");
        Account.tap(form, R.id.next);

        View who = Account.step(registration, form);
        Account.tap(who, R.id.tv_owner_reside);
        Account.tap(who, R.id.next);

        View vehicles = Account.step(registration, who);
        // back to the previous step, which keeps the form so far
        Account.tap(vehicles, R.id.rv_left);
        // Each step() call is handed the view being left and returns the step now showing, whether
        // that step comes before or after it.
        who = Account.step(registration, vehicles);
        Account.tap(who, R.id.tv_owner_reside);
        Account.tap(who, R.id.next);
        vehicles = Account.step(registration, who);
        Account.tap(vehicles, R.id.next);
        // No vehicle has been added yet, so the confirmation for going on without one is accepted.
        Account.yes();
        View rules = Account.step(registration, vehicles);
        // The rules step names the estate chosen on the first step.
        assertEquals("River View Estate", Account.text(rules, R.id.tvSelComplex));
        Account.tap(rules, R.id.tvComplexRules);
        RuleRegulationActivity list = App.follow(RuleRegulationActivity.class);
        Account.row(list.findViewById(R.id.rules_list), "Estate Rules").performClick();
        // Only the end of docURL is compared, so the host part of the address does not matter.
        assertTrue(App.follow(WebViewerActivity.class).getIntent().getStringExtra("docURL")
                .endsWith("/ClientFiles/River-View-Rules.pdf"));

        // back to the vehicles step, and on with a vehicle this time
        Account.tap(rules, R.id.rv_left);
        vehicles = Account.step(registration, rules);
        Account.tap(vehicles, R.id.add_vehicle);
        View vehicle = Account.dialog().getWindow().getDecorView();
        Account.type(vehicle, R.id.edtVMake, "Mazda");
        Account.type(vehicle, R.id.edtVModel, "CX-3");
        Account.type(vehicle, R.id.edtVYear, "2020");
        // Typed in lower case; the list row below is matched in upper case, as the app shows it.
        Account.type(vehicle, R.id.edtVNumber, "ca 555-111");
        Account.type(vehicle, R.id.edtVColor, "Red");
        // Saving the dialog adds the vehicle to the step's list.
        vehicle.findViewById(R.id.rl_pet_info_action).performClick();
        assertNotNull(Account.row(vehicles.findViewById(R.id.list_vehicle), "CA 555-111"));
        Account.tap(vehicles, R.id.next);

        rules = Account.step(registration, vehicles);
        Account.tap(rules, R.id.uncheck);
        Account.tap(rules, R.id.next);
        Signup5Fragment done = App.follow(Signup5Fragment.class);
        App.click(done, R.id.done_signup);
        LoginActivity login = App.follow(LoginActivity.class);
        // The password is the one fill() entered on the first step.
        Account.logIn(login, email, "secret12");
        App.waitForToast("Your registration is awaiting approval by the estate manager.");
    }

    @Test
    public void theFormIsCheckedOnTheScreenAndThePhoneAndEmailByTheServer() {
        RegisterationActivity registration = Account.registration();
        View form = Account.top(registration);
        // the licence link hands the bundled PDF to a PDF viewer
        shadowOf(registration.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TextView terms = form.findViewById(R.id.content);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        // The app wraps the viewing intent in a chooser, so the actual PDF intent is read from
        // EXTRA_INTENT.
        Intent viewer = App.next("the PDF viewer", i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        Intent pdf = viewer.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", pdf.getType());
        assertTrue(pdf.getData().toString().endsWith("/Licence.pdf"));

        Account.tap(form, R.id.next);
        // With every field empty, the name is the first check to fail, and the toast appears
        // without waiting.
        assertEquals(registration.getString(R.string.enter_name), App.toast());

        // The phone number "12" passes the device checks but is refused by the server, so its
        // toast is awaited.
        fill(form, "Green Park Estate", "A2", "Pat", "pat" + System.nanoTime() + "@taldato.example", "12");
        Account.tap(form, R.id.next);
        App.waitForToast("Please enter a valid phone number.");

        // Clears the phone-number toast so the next wait matches only the e-mail message.
        ShadowToast.reset();
        Account.type(form, R.id.edtContact, "821112244");
        // App.RESIDENT is an address the server already holds, so it triggers the duplicate
        // message.
        Account.type(form, R.id.et_mail, App.RESIDENT);
        Account.tap(form, R.id.next);
        App.waitForToast("This e-mail address is already registered.");
        // The same view still on top shows that the refusal kept the user on the first step.
        assertEquals(form, Account.top(registration));
    }

    /** The first step: estate and property picked from the stand-in's lists, the person, a password, the terms. */
    private static void fill(View form, String estate, String property, String name, String email, String phone) {
        // Both pickers use Account.pick, which chooses a row by its tvSelComplex text from the
        // list each field opens.
        Account.pick(form.findViewById(R.id.autocomplete), R.id.tvSelComplex, estate);
        Account.pick(form.findViewById(R.id.property_number), R.id.tvSelComplex, property);
        Account.type(form, R.id.et_name, name);
        Account.type(form, R.id.et_surname, "Signup");
        Account.type(form, R.id.et_mail, email);
        Account.type(form, R.id.edtContact, phone);
        Account.type(form, R.id.edtPassword, "secret12");
        Account.type(form, R.id.confirm_passwrd, "secret12");
        Account.tap(form, R.id.uncheck);
    }
}

/*
 * Covers the visitor form reached from the manager's visitor list. One case fills the form from a
 * phone contact: the READ_CONTACTS request is answered by hand, the pick result is fed back, and
 * the saved visitor appears in the list. Another case edits a listed visitor and changes the
 * country through CountryCodeActivity. The last case walks through the form's checks in the order
 * they fire: name, cell number, e-mail format, then phone validity and duplicate number. The last
 * two are reported by toasts that arrive later.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AddVisitorTest {

    @Test
    public void visitorTakenFromAPhoneContactIsAddedToTheList() {
        // Registers Access.Contacts as the provider for the contacts authority, so the contact URI
        // handed back below is resolved by it.
        Robolectric.setupContentProvider(Access.Contacts.class, ContactsContract.AUTHORITY);
        AccessControlActivity access = Access.list(App.MANAGER);
        Access.tap(access, R.id.tv_visitor);
        Access.waitForTop(access, "Save Visitor");

        Access.tap(access, R.id.addContact);
        // Robolectric records the permission request instead of showing a dialog, and its request
        // code is passed back so the activity's handler sees a matching result.
        ShadowActivity.PermissionsRequest asked = shadowOf(access).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // The grant is set on the shadow application too, so later permission checks agree with
        // the granted result passed below.
        shadowOf(access.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        access.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant the activity has started a pick for result; taking it from the shadow
        // both checks it and consumes it.
        Intent pick = shadowOf(access).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Replies the way the contacts picker would, with the URI of contact id 7, which
        // receiveResult routes to the activity's result handler.
        shadowOf(access).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // The fields fill after the result, so the first name is polled before the other fields
        // are read.
        App.waitFor("the contact's details", () -> Access.texts(access).contains("Lerato"));
        assertEquals("Mokoena", Access.text(access, R.id.sur_name));
        assertEquals("837778888", Access.text(access, R.id.edtContact));
        assertEquals("lerato@visitors.example", Access.text(access, R.id.email_address));

        Access.tap(access, R.id.tv_addvisitor);
        App.waitForToast("Visitor added successfully.");
        Access.waitForTop(access, "Add visitor");
        App.waitFor("the new visitor in the list", () -> Access.row(Access.list(access), "Lerato Mokoena") != null);
        // Index 1 of the row's texts is the phone, shown as the dialling code, a space, then the
        // stored number: "+27" and "837778888" give "+27 837778888".
        assertEquals("+27 837778888", App.texts(Access.row(Access.list(access), "Lerato Mokoena")).get(1));
    }

    @Test
    public void editedVisitorWithAnotherCountryShowsTheNewDetails() {
        AccessControlActivity access = Access.list(App.MANAGER);
        App.waitFor("Eddie in the list", () -> Access.row(Access.list(access), "Eddie Electrician") != null);
        Access.tap(Access.row(Access.list(access), "Eddie Electrician").findViewById(R.id.edit));
        Access.waitForTop(access, "Edit Visitor");
        assertEquals("834440004", Access.text(access, R.id.edtContact));

        // The country-code field leads to CountryCodeActivity, and the chosen entry's dialling
        // code is written back into this field, which is polled below.
        Access.tap(access, R.id.et_country_code);
        CountryCodeActivity countries = App.follow(CountryCodeActivity.class);
        Access.type(countries, R.id.search_country, "United Kingdom");
        App.waitFor("the country", () -> Access.row(countries.findViewById(R.id.country_list), "United Kingdom (+44)") != null);
        Access.tap(Access.row(countries.findViewById(R.id.country_list), "United Kingdom (+44)"));
        App.waitFor("the dialling code", () -> Access.text(access, R.id.et_country_code).equals("+44"));
        Access.type(access, R.id.edtContact, "7700900123");
        Access.type(access, R.id.registedno, "CA 999-000");
        Access.tap(access, R.id.tv_addvisitor);
        App.waitForToast("Visitor updated successfully.");

        Access.waitForTop(access, "Add visitor");
        // The row is found by its new phone text rather than by name, so the wait ends only once
        // the list shows the edited data.
        App.waitFor("the edited row", () -> Access.row(Access.list(access), "+44 7700900123") != null);
        // The row reads name, phone, the registedno value, then date and time.
        assertEquals("[Eddie Electrician, +44 7700900123, CA 999-000, Feb 05, 10:00]",
                App.texts(Access.row(Access.list(access), "+44 7700900123")).toString());
    }

    @Test
    public void visitorFormRefusesMissingOrWrongDetails() {
        AccessControlActivity access = Access.list(App.MANAGER);
        Access.tap(access, R.id.tv_visitor);
        Access.waitForTop(access, "Save Visitor");
        // An empty form is refused first for the name, so each later step adds one field and
        // expects the next check.
        Access.tap(access, R.id.tv_addvisitor);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_name), App.toast());
        Access.type(access, R.id.name, "Gert");
        Access.tap(access, R.id.tv_addvisitor);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_cell_number), App.toast());
        // Two digits pass the empty-number check, and the malformed e-mail is then caught before
        // the number itself is judged.
        Access.type(access, R.id.edtContact, "12");
        Access.type(access, R.id.email_address, "gert@");
        Access.tap(access, R.id.tv_addvisitor);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_valid_email), App.toast());

        // With the e-mail cleared, the short number reaches the phone-number check, whose toast
        // comes later and so is waited for rather than read at once.
        Access.type(access, R.id.email_address, "");
        Access.tap(access, R.id.tv_addvisitor);
        App.waitForToast("Please enter a valid phone number.");
        // This number already belongs to a listed visitor, so the duplicate check refuses it.
        Access.type(access, R.id.edtContact, "831112222");
        Access.tap(access, R.id.tv_addvisitor);
        App.waitForToast("A visitor with this cellphone number is already on your list.");
        // The form stays open after the refusal.
        Access.waitForTop(access, "Save Visitor");
    }
}

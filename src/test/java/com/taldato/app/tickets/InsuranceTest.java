/*
 * Walks insurance claims through the app under Robolectric: a resident or neighbour sends a claim,
 * the manager forwards, marks or rejects it, and the owner edits it while it is pending. claim
 * sends from the creation centre, list opens an account's insurance list, rows and open find a
 * claim by its text and return the view on top, and confirm accepts the newest alert dialog.
 * ApprovalTest calls confirm for its own dialogs, so it has to work for any dialog with a positive
 * button.
 */
package com.taldato.app.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.insurance.ActivityInsuranceClameActivity;
import com.taldato.app.view.activity.ticket.InsuranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    /** Sends a claim from the creation centre with this text, the urgency slider at high and a photo. */
    static void claim(String email, String password, String text) {
        Tickets.tap(Tickets.create(email, password), R.id.ll_Insurance);
        ActivityInsuranceClameActivity form = App.follow(ActivityInsuranceClameActivity.class);
        App.type(form, R.id.message, text);
        ((SeekBar) form.findViewById(R.id.skSlider)).setProgress(90);
        Tickets.tap(form, R.id.tvUpLoadImg);
        Tickets.picture(form);
        Tickets.tap(form, R.id.tv_submit);
        App.waitForToast("Your claim has been sent to the estate manager.");
        // The form finishing shows the send was accepted.
        assertTrue(form.isFinishing());
    }

    /** Opens the insurance list of the hub of this person and shows the row of the claim. */
    static InsuranceActivity list(String email, String password) {
        // Opens layout_insurance on this account's hub; the returned activity holds the list and,
        // after open, the detail above it.
        Tickets.tap(Tickets.hub(email, password), R.id.layout_insurance);
        return App.follow(InsuranceActivity.class);
    }

    static RecyclerView rows(InsuranceActivity screen) {
        // insurance_list is looked up again under Tickets.top on every call, so polling lambdas
        // see the current list.
        return Tickets.top(screen).findViewById(R.id.insurance_list);
    }

    /** Opens the claim from the list and returns the detail once loaded. */
    static View open(InsuranceActivity screen, String text) {
        Tickets.tap(Tickets.row(rows(screen), text));
        return Tickets.top(screen);
    }

    static void confirm() {
        // Taps the positive button of the newest alert dialog; a dialog must already be showing,
        // since getLatestAlertDialog returns null when none has been shown.
        Tickets.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void claimIsForwardedToTheEstatesInsurer() {
        // The suffix keeps the claim text unique, so text lookups match only this run's claim.
        String text = "Burst geyser " + System.nanoTime() % 1000000;
        claim(App.RESIDENT, App.RESIDENT_PASSWORD, text);

        InsuranceActivity screen = list(App.MANAGER, App.MANAGER_PASSWORD);
        View row = Tickets.row(rows(screen), text);
        // A fresh claim shows the manager both the New tag and Status: Pending.
        assertTrue(App.texts(row).contains("New"));
        assertTrue(App.texts(row).contains("Status: Pending"));
        View detail = open(screen, text);
        assertTrue(App.texts(detail).contains(text));
        assertTrue(App.texts(detail).contains("High Priority"));
        assertTrue(App.texts(detail).contains("Sent by: Rita Resident - Owner Residing - #A1"));
        // One page matches the single photo that claim attaches.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());

        // tv_approve opens the forwarding step above the detail.
        Tickets.tap(detail.findViewById(R.id.tv_approve));
        View forward = Tickets.top(screen);
        // An @ in company_details shows the estate already has an insurer address on file, and
        // tv_yes forwards to that insurer.
        assertTrue(Tickets.text(forward, R.id.company_details).contains("@"));
        Tickets.type(forward, R.id.normal_message, "Please assess the damage.");
        Tickets.tap(forward.findViewById(R.id.tv_yes));
        App.waitForToast("The claim has been forwarded to the insurer.");
        // After forwarding, the same detail view must be back on top before rv_left returns to the
        // list.
        App.waitFor("the detail again", () -> Tickets.top(screen) == detail);
        Tickets.tap(detail.findViewById(R.id.rv_left));
        // A forwarded claim is listed as Status: Forward.
        App.waitFor("status Forward", () -> App.texts(Tickets.row(rows(screen), text)).contains("Status: Forward"));
    }

    @Test
    public void claimIsMarkedImportantThenRejected() {
        String text = "Stolen bicycle " + System.nanoTime() % 1000000;
        claim(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD, text);
        // Nina starts to edit the claim on her phone while the manager acts on it
        Tickets.tap(open(list(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD), text).findViewById(R.id.option_image));
        App.menu("Edit");
        // The edit form opens now and stays open while the manager marks and rejects the claim.
        ActivityInsuranceClameActivity edit = App.follow(ActivityInsuranceClameActivity.class);

        InsuranceActivity screen = list(App.MANAGER, App.MANAGER_PASSWORD);
        // Marking as important asks for confirmation like the other decisions.
        Tickets.tap(open(screen, text).findViewById(R.id.mark_as_impt));
        confirm();
        App.waitForToast("The claim has been marked as important.");
        App.waitFor("status Important", () -> App.texts(Tickets.row(rows(screen), text)).contains("Status: Important"));

        // The claim can still be rejected after being marked important.
        Tickets.tap(open(screen, text).findViewById(R.id.reject));
        confirm();
        App.waitForToast("The claim has been rejected.");
        App.waitFor("status Rejected", () -> App.texts(Tickets.row(rows(screen), text)).contains("Status: Rejected"));

        App.type(edit, R.id.message, text + " and helmet");
        Tickets.tap(edit, R.id.tv_submit);
        // The earlier edit is refused because the claim is no longer pending, and the form stays
        // open.
        App.waitForToast("Only a pending request can be changed.");
        assertFalse(edit.isFinishing());
    }

    @Test
    public void ownerEditsThePendingClaim() {
        String text = "Cracked window " + System.nanoTime() % 1000000;
        claim(App.RESIDENT, App.RESIDENT_PASSWORD, text);

        InsuranceActivity screen = list(App.RESIDENT, App.RESIDENT_PASSWORD);
        View detail = open(screen, text);
        Tickets.tap(detail.findViewById(R.id.option_image));
        App.menu("Edit");
        ActivityInsuranceClameActivity form = App.follow(ActivityInsuranceClameActivity.class);
        // Update marks the shared claim form as editing, and the form is filled with the stored
        // text.
        assertEquals("Update", Tickets.text(form.getWindow().getDecorView(), R.id.submit));
        assertEquals(text, Tickets.text(form.getWindow().getDecorView(), R.id.message));
        // The claim was sent at progress 90, yet the edit form is expected to show 100.
        assertEquals(100, ((SeekBar) form.findViewById(R.id.skSlider)).getProgress());
        App.type(form, R.id.message, text + " and frame");
        Tickets.tap(form, R.id.tv_submit);
        App.waitForToast("Your claim has been updated.");
        // The detail on top is polled until it shows the edited text.
        App.waitFor("the new text", () -> App.texts(Tickets.top(screen)).contains(text + " and frame"));
    }

    @Test
    public void claimNeedsADescriptionAndANewInsurerNeedsAValidAddress() {
        Tickets.tap(Tickets.create(App.RESIDENT, App.RESIDENT_PASSWORD), R.id.ll_Insurance);
        ActivityInsuranceClameActivity form = App.follow(ActivityInsuranceClameActivity.class);
        // Text made only of spaces counts as no description, so the send is refused and the form
        // stays open.
        App.type(form, R.id.message, "  ");
        Tickets.tap(form, R.id.tv_submit);
        assertEquals("Please add description.", App.toast());
        assertFalse(form.isFinishing());

        String text = "Flooded garage " + System.nanoTime() % 1000000;
        claim(App.RESIDENT, App.RESIDENT_PASSWORD, text);
        InsuranceActivity screen = list(App.MANAGER, App.MANAGER_PASSWORD);
        Tickets.tap(open(screen, text).findViewById(R.id.tv_approve));
        View forward = Tickets.top(screen);
        // tv_no takes the new-insurer path, which asks for company, contact, policy number and
        // address.
        Tickets.tap(forward.findViewById(R.id.tv_no));
        Tickets.type(forward, R.id.companyname, "Home Guard");
        Tickets.type(forward, R.id.contacthere, "Hanna Guard");
        Tickets.type(forward, R.id.policynumber, "HG-77");
        Tickets.type(forward, R.id.email_address, "claims-home-guard");
        Tickets.tap(forward.findViewById(R.id.tv_submit));
        // An address without @ is refused with a toast before anything is sent.
        assertEquals("Please enter valid email address.", App.toast());

        // With a valid address and a message, the forward goes through and ends in the same status
        // as the tv_yes path.
        Tickets.type(forward, R.id.email_address, "claims@home-guard.co.za");
        Tickets.type(forward, R.id.message, "New insurer from this year.");
        Tickets.tap(forward.findViewById(R.id.tv_submit));
        App.waitForToast("The claim has been forwarded to the insurer.");
        Tickets.tap(Tickets.top(screen).findViewById(R.id.rv_left));
        App.waitFor("status Forward", () -> App.texts(Tickets.row(rows(screen), text)).contains("Status: Forward"));
    }
}

/*
 * Tests sending a community alert and an anonymous tip-off, and how the manager then sees each one
 * in the security list. Each sending test logs in as a resident, fills a form and waits for the
 * confirmation toast. It then logs in as the manager through Security.list, finds the new row by
 * its title and opens its detail. Titles carry System.nanoTime() so every run's row is distinct
 * from items left by earlier runs. The third test checks that the form itself rejects a blank
 * title or message.
 */
package com.taldato.app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.create.CreationCenterctivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.security.HomeSecurityActivity;
import com.taldato.app.view.activity.ticket.AlertsActivity;
import com.taldato.app.view.activity.ticket.SecurityActivity;
import com.taldato.app.view.fragment.security.AlertCommunityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    /**
     * The two forms differ only in the title field's id (edttitle for the community alert,
     * edt_title for the tip-off); both use R.id.message for the text.
     */
    private static void fill(View form, int titleField, String title, String message) {
        ((EditText) form.findViewById(titleField)).setText(title);
        ((EditText) form.findViewById(R.id.message)).setText(message);
    }

    /** Nina sends a community alert with a picture from the security hub; the manager reads it with her name. */
    @Test
    public void communityAlertWithAPictureFromTheHubReachesTheManager() {
        // The time suffix makes sure Security.row finds this run's alert and not an older one with
        // the same words.
        String title = "Gate left open " + System.nanoTime();
        HomeSecurityActivity hub = Security.hub(Security.NEIGHBOUR, Security.NEIGHBOUR_PASSWORD);
        Views.tap(hub.findViewById(R.id.add_community));
        // Views.top gives the view of the fragment the hub shows now, here the community alert
        // form.
        View form = Views.top(hub);
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof AlertCommunityFragment);
        fill(form, R.id.edttitle, title, "The east gate has been open since noon.");
        // The counter is message length over a 500 limit: "The east gate has been open since
        // noon." has 39 characters.
        assertEquals("39/500", Security.text(form, R.id.text_count));
        Views.tap(form.findViewById(R.id.tvUpLoadImg));
        // Security.pickPicture picks the gallery item in the photo dialog and answers the picker
        // with a small PNG.
        Security.pickPicture(hub);
        RecyclerView pictures = form.findViewById(R.id.horiImgCapturing);
        // Submitting before the upload ends would send no picture, so the test waits until the
        // strip is visible and its adapter reports two items.
        App.waitFor("the uploaded picture", () -> pictures.isShown() && pictures.getAdapter().getItemCount() == 2);
        Views.tap(form.findViewById(R.id.tv_submit));
        App.waitForToast("Your community alert has been sent.");
        // After sending, the hub goes back to its main view, which is recognised by its disclaimer
        // text.
        App.waitFor("the hub again", () -> App.texts(Views.top(hub)).contains("Security disclaimer"));

        // list(false) clears the resident's session, logs in the manager and opens the active
        // security list.
        SecurityActivity list = Security.list(false);
        View row = Security.row(list.findViewById(R.id.security_list), title);
        assertTrue(App.texts(row).contains("Community Alert"));
        View detail = Security.open(list, row);
        assertEquals("Community Alert", Security.text(detail, R.id.titleTxt));
        assertEquals(title, Security.text(detail, R.id.types));
        assertEquals("The east gate has been open since noon.", Security.text(detail, R.id.description));
        // startsWith leaves room for whatever follows the sender's name and role on that line.
        assertTrue(Security.text(detail, R.id.sendby).startsWith("Sent by: Nina - Neighbour"));
        // The single uploaded picture gives the detail's pager exactly one page.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
    }

    /** Rita sends a tip-off from the creation centre; the manager reads it without a sender. */
    @Test
    public void tipOffFromTheCreationCentreReachesTheManagerAnonymously() {
        String title = "Dealing at the park " + System.nanoTime();
        // Security.login clears all stored preferences first, so no session from an earlier test
        // carries over.
        HomeActivity home = Security.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        Views.tap(home.findViewById(R.id.creation_centre));
        CreationCenterctivity centre = App.follow(CreationCenterctivity.class);
        Views.tap(centre.findViewById(R.id.anonmes));
        AlertsActivity alerts = App.follow(AlertsActivity.class);
        View form = Views.top(alerts);
        assertEquals("Anonymous Tip-Off", Security.text(form, R.id.titleTxt));
        fill(form, R.id.edt_title, title, "Every evening after nine near the swings.");
        Views.tap(form.findViewById(R.id.tv_submit));
        App.waitForToast("Your anonymous tip-off has been sent.");
        // After a successful send the form activity finishes on its own.
        App.waitFor("the form to close", alerts::isFinishing);

        SecurityActivity list = Security.list(false);
        View row = Security.row(list.findViewById(R.id.security_list), title);
        assertTrue(App.texts(row).contains("Anonymous Tip-Off"));
        View detail = Security.open(list, row);
        assertEquals("Anonymous Tip-Off", Security.text(detail, R.id.titleTxt));
        assertEquals("Every evening after nine near the swings.", Security.text(detail, R.id.description));
        // An anonymous tip-off hides both the sender line and the profile link in the detail.
        assertFalse(detail.findViewById(R.id.sendby).isShown());
        assertFalse(detail.findViewById(R.id.tv_viewprofile).isShown());
    }

    /** A title and a message are required: without either, nothing is sent and the form stays. */
    @Test
    public void anAlertWithoutTitleOrMessageIsRefusedBeforeAnyCall() {
        HomeActivity home = Security.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        Views.tap(home.findViewById(R.id.creation_centre));
        Views.tap(App.follow(CreationCenterctivity.class).findViewById(R.id.add_community));
        AlertsActivity alerts = App.follow(AlertsActivity.class);
        View form = Views.top(alerts);
        assertEquals("Community Alert", Security.text(form, R.id.titleTxt));

        // The message is filled so that only the title check can fail on this first tap.
        fill(form, R.id.edttitle, "", "Somebody is at the wall.");
        Views.tap(form.findViewById(R.id.tv_submit));
        assertEquals("Please add title.", ShadowToast.getTextOfLatestToast());
        // The title now passes, and a message of one space fails, so the message is trimmed before
        // it is checked.
        fill(form, R.id.edttitle, "Wall", " ");
        Views.tap(form.findViewById(R.id.tv_submit));
        assertEquals("Please add message.", ShadowToast.getTextOfLatestToast());
        // The form is still open after both taps, which shows neither attempt was sent.
        assertFalse(alerts.isFinishing());
    }
}

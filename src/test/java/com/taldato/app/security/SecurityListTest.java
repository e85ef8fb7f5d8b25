/*
 * Tests the manager's security list. It covers search across the three alert types, archiving and
 * unarchiving by swipe, restoring the archive with "More", and the detail screen's profile link
 * and report dialog. search() opens the search field, types the words, fires the keyboard's search
 * action and waits for the list to load. swipe() swipes a row, checks the confirmation question,
 * accepts it and returns the toast that answers it. Each Security.list call logs the manager in
 * again on a fresh screen, so lists are read anew after every change.
 */
package com.taldato.app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.ticket.SecurityActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecurityListTest {

    /** Searches the open list as the manager types and presses search; returns the list. */
    private static RecyclerView search(SecurityActivity screen, String words) {
        // The search field is hidden until this button is tapped.
        Views.tap(screen.findViewById(R.id.option_search));
        EditText field = screen.findViewById(R.id.edt_search);
        field.setText(words);
        // This mimics the keyboard's search key, which is what sends the query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // App.loaded waits for the list to show the new results.
        App.loaded(screen);
        return screen.findViewById(R.id.security_list);
    }

    /** Swipes the row away and confirms the question; returns the stand-in's answer. */
    private static String swipe(RecyclerView list, View row, String question) {
        Security.swipe(list, row);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(confirm).getMessage().toString());
        // Clearing the toast record makes the wait below see only the answer to this confirmation,
        // not an earlier toast.
        ShadowToast.reset();
        Views.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The toast comes only after the server answers, so the test polls for it.
        App.waitFor("the stand-in's answer", () -> App.toast() != null);
        return App.toast();
    }

    @Test
    public void theManagerSearchesTheAlertsTipOffsAndSosAlerts() {
        SecurityActivity screen = Security.list(false);
        RecyclerView found = search(screen, "suspicious vehicle");
        // Exactly one item matches these words.
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(Views.texts(found).containsAll(List.of("Community Alert", "Suspicious vehicle on Oak Road", "#COM11")));

        assertTrue(Views.texts(search(screen, "after midnight")).containsAll(List.of("Anonymous Tip-Off", "Noise after midnight", "#ANON12")));
        // A coordinate finds the SOS alert, so search also covers an alert's location text.
        assertTrue(Views.texts(search(screen, "-33.9258")).containsAll(List.of("Panic Button", "Property A2 - Respond!", "#SOS13")));

        // The time suffix makes a query that matches nothing.
        search(screen, "nothing like this " + System.nanoTime());
        // With no match, the screen shows its no-data text instead of rows.
        assertEquals("No data found", Security.text(Views.top(screen), R.id.nodata));
    }

    /** Swiping archives an item; in the archive a swipe moves it back. */
    @Test
    public void anItemIsArchivedBySwipeAndUnarchivedFromTheArchive() {
        SecurityActivity screen = Security.list(false);
        RecyclerView list = search(screen, "suspicious vehicle");
        assertEquals("The item has been archived.", swipe(list, Security.row(list, "Suspicious vehicle on Oak Road"),
                "Would you like to archive the following item from the list?"));
        // The archived row leaves the open list without a reload.
        assertNull(Views.row(list, "Suspicious vehicle on Oak Road"));

        // list(true) reaches the archive through the security card's menu.
        SecurityActivity archive = Security.list(true);
        RecyclerView archived = archive.findViewById(R.id.security_list);
        assertEquals("The item has been moved back from the archive.", swipe(archived, Security.row(archived,
                "Suspicious vehicle on Oak Road"), "Would you like to unarchive the following item from the list?"));
        assertNull(Views.row(archived, "Suspicious vehicle on Oak Road"));
        // A fresh active list, searched again, shows the item back in place.
        assertTrue(Views.texts(search(Security.list(false), "suspicious vehicle")).contains("Suspicious vehicle on Oak Road"));
    }

    /** "More" under the archive brings every archived security item back into the list. */
    @Test
    public void moreRestoresTheArchivedItems() {
        RecyclerView list = search(Security.list(false), "after midnight");
        // Archiving this item first makes sure the archive holds at least one entry.
        swipe(list, Security.row(list, "Noise after midnight"), "Would you like to archive the following item from the list?");

        RecyclerView archived = Security.list(true).findViewById(R.id.security_list);
        // The test waits for the archived item before tapping "More", so the archive has loaded.
        Security.row(archived, "Noise after midnight");
        Views.tap(Security.row(archived, "More").findViewById(R.id.fetchmore));
        // The question may appear after a delay, so the test waits until the latest dialog asks
        // exactly this.
        App.waitFor("the question", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Fetch more data from the archive?".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        Views.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The "More" row goes away once the restore has finished.
        App.waitFor("More to go", () -> Views.row(archived, "More") == null);

        assertTrue(Views.texts(search(Security.list(false), "after midnight")).contains("Noise after midnight"));
        // After the restore the item shows in the active list and no longer in the archive.
        assertNull(Views.row(Security.list(true).findViewById(R.id.security_list), "Noise after midnight"));
    }

    /** The manager opens Nina's community alert and SOS alert: her profile, and a report of the content. */
    @Test
    public void detailsOpenTheSendersProfileAndReportTheContent() {
        SecurityActivity screen = Security.list(false);
        View detail = Security.open(screen, Security.row(search(screen, "suspicious vehicle"), "Suspicious vehicle on Oak Road"));
        // The reference text starts with a space, as the screen shows it.
        assertEquals(" Reference: #COM A2", Security.text(detail, R.id.refrence));
        assertEquals("A white van without plates has been parked near B1 all evening.", Security.text(detail, R.id.description));
        Views.tap(detail.findViewById(R.id.tv_viewprofile));
        Intent profile = App.next("the profile", i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(UserProfileActivity.class.getName()));
        // The profile is opened with the sender's resident id as a string extra.
        assertEquals("3", profile.getStringExtra("residentid"));

        // On this detail, option_search opens the report dialog rather than a search.
        Views.tap(detail.findViewById(R.id.option_search));
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.reportText)).setText("This names a person without cause.");
        Views.tap(report.findViewById(R.id.rl_additional_user_action));
        // Once the report is answered, the form part hides and the submitted part shows.
        App.waitFor("the report server's answer", () -> !report.findViewById(R.id.reportLayout).isShown());
        assertTrue(report.findViewById(R.id.reportSubmittedLayout).isShown());
        report.dismiss();

        // rv_left returns to the list so a second search can run on the same screen.
        Views.tap(detail.findViewById(R.id.rv_left));
        View sos = Security.open(screen, Security.row(search(screen, "-33.9258"), "Property A2 - Respond!"));
        assertEquals("SOS Alert", Security.text(sos, R.id.titleTxt));
        assertEquals(" Reference: #SOS13", Security.text(sos, R.id.refrence));
        // An SOS alert's detail hides the report button, but still links to the sender's profile.
        assertFalse(sos.findViewById(R.id.option_search).isShown());
        Views.tap(sos.findViewById(R.id.tv_viewprofile));
        assertEquals("3", App.next("the profile", i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(UserProfileActivity.class.getName())).getStringExtra("residentid"));
    }
}

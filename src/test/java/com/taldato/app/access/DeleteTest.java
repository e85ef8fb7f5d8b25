/*
 * Exercises the two delete controls on a visitor's detail screen, each behind an AlertDialog.
 * Deleting the visit removes its code and "Last request" section but keeps the visitor's details
 * and Get access. Deleting the visitor returns to the list without that entry.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteTest {

    @Test
    public void deletedVisitTakesItsCodeAway() {
        AccessControlActivity access = Access.detail(App.MANAGER, "Dina Driver");
        assertEquals("615204", Access.text(access, R.id.accessCodeTxt));
        // Cancelling the visitor's delete leaves the visit's own delete deleting the visit alone.
        Access.tap(access, R.id.delete_lay);
        Access.press(Access.alert(), AlertDialog.BUTTON_NEGATIVE);
        Access.tap(access, R.id.ll_delete);
        AlertDialog confirm = Access.alert();
        assertEquals("Are you sure want to delete?", Access.message(confirm));
        Access.press(confirm, AlertDialog.BUTTON_POSITIVE);

        // The removal shows up after the confirm, so the polling watches for the visit section's
        // heading to disappear.
        App.waitFor("the visit to go", () -> !Access.texts(access).contains("Last request"));
        // Only the visitor's details and the Get access action remain, so no access code is left.
        assertEquals("[Back, Request Access, Dina Driver, +27 834440002, CA 222-333, Feb 03, 10:00, Get access]",
                Access.texts(access).toString());
    }

    @Test
    public void deletedVisitorLeavesTheList() {
        AccessControlActivity access = Access.detail(App.MANAGER, "Carl Cleaner");
        Access.tap(access, R.id.delete_lay);
        Access.press(Access.alert(), AlertDialog.BUTTON_POSITIVE);

        Access.waitForTop(access, "Add visitor");
        // The wait also requires another row to be present, because a list that has not loaded yet
        // would also lack the deleted row.
        App.waitFor("the list without Carl", () -> Access.row(Access.list(access), "Gary Gardener") != null
                && Access.row(Access.list(access), "Carl Cleaner") == null);
        assertFalse(Access.texts(access).contains("Carl Cleaner"));
    }
}

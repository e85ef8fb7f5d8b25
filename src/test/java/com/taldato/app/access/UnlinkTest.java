/*
 * Covers unlinking a cellphone number from visitor access through the dialog behind the filter
 * icon. A user who accepts the terms and unlinks the linked number sees the activity finish, and
 * tapping the tile again lands on validation ("Next"). Submitting with no number or an unlinked
 * one leaves the dialog or the screen open.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnlinkTest {

    @Test
    public void unlinkedResidentMustValidateAgain() {
        HomeActivity home = Access.home(Access.LODGER);
        AccessControlActivity access = Access.tapTile(home);
        // This user still faces the terms, so both tick boxes are set before the list opens.
        Access.waitForTop(access, "Continue");
        Access.tap(access, R.id.checked_lay);
        Access.tap(access, R.id.checked_lay2);
        Access.tap(access, R.id.tv_continue);
        Access.waitForTop(access, "Add visitor");
        Access.tap(access, R.id.filter_image);
        Dialog unlink = Access.dialog(R.id.tvUnLink);
        Access.type(unlink, R.id.edtContact, "832345678");
        Access.tap(unlink.findViewById(R.id.tvUnLink));

        App.waitForToast("Your cellphone number has been unlinked from visitor access.");
        // After a successful unlink the activity finishes. A new one from the same home screen
        // shows Next, so the link is gone.
        assertTrue(access.isFinishing());
        AccessControlActivity again = Access.tapTile(home);
        Access.waitForTop(again, "Next");
    }

    @Test
    public void unlinkNeedsTheLinkedNumber() {
        AccessControlActivity access = Access.list(App.MANAGER);
        Access.tap(access, R.id.filter_image);
        Dialog unlink = Access.dialog(R.id.tvUnLink);
        // The dialog's country code starts at "+27".
        assertEquals("+27", App.texts(unlink.findViewById(R.id.et_country_code)).get(0));
        Access.tap(unlink.findViewById(R.id.tvUnLink));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_access_mobileno), App.toast());
        // The empty-number refusal is shown at once and keeps the dialog open.
        assertTrue(unlink.isShowing());

        Access.type(unlink, R.id.edtContact, "821234567");
        Access.tap(unlink.findViewById(R.id.tvUnLink));
        // A number not linked to this user is refused by a later toast, and the activity stays
        // open.
        App.waitForToast("This cellphone number is not linked to your visitor access.");
        assertFalse(access.isFinishing());
    }
}

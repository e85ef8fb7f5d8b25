/*
 * Covers the quick-access dialog on the visitor list. Picking a category makes a six-digit code on
 * the "Last request" screen, and the previous-code action later shows that same code again. A user
 * with no earlier code gets a toast and stays on the list.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickAccessTest {

    @Test
    public void quickAccessCodeIsMadeForACategoryAndShownAgainAsThePreviousOne() {
        AccessControlActivity access = Access.list(App.MANAGER);
        Access.tap(access, R.id.quickAccessBtn);
        // Access.dialog is given the id of a view the wanted dialog contains, here the
        // previous-code button.
        Dialog categories = Access.dialog(R.id.previousAccessBtn);
        RecyclerView list = categories.findViewById(R.id.recyclerView);
        // The adapter fills after the dialog shows, so the polling waits until it holds three
        // categories.
        App.waitFor("the categories", () -> list.getAdapter().getItemCount() == 3);
        Access.tap(Access.row(list, "Delivery").findViewById(R.id.quickAccessBtn));

        Access.waitForTop(access, "Last request");
        String code = Access.text(access, R.id.accessCodeTxt);
        // Only the form is checked, exactly six digits; the value is kept for the second half.
        assertTrue(code.matches("\\d{6}"));
        assertEquals("Please use the QR Code (or code) for your entry at Green Park Estate", Access.text(access, R.id.tv_visitorcode2));

        Access.tap(access, R.id.rv_left);
        Access.waitForTop(access, "Add visitor");
        Access.tap(access, R.id.quickAccessBtn);
        Access.tap(Access.dialog(R.id.previousAccessBtn).findViewById(R.id.previousAccessBtn));
        Access.waitForTop(access, "Last request");
        // Getting the same value back proves the previous-code action returns the code just made
        // and not a new one.
        assertEquals(code, Access.text(access, R.id.accessCodeTxt));
    }

    @Test
    public void withoutAnEarlierCodeThereIsNoPreviousOne() {
        // Access.TENANT is used as the user with no earlier quick code.
        AccessControlActivity access = Access.list(Access.TENANT);
        Access.tap(access, R.id.quickAccessBtn);
        Access.tap(Access.dialog(R.id.previousAccessBtn).findViewById(R.id.previousAccessBtn));
        App.waitForToast("No Previous Access Code Found!");
        Access.waitForTop(access, "Add visitor");
    }
}

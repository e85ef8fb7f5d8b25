/*
 * Checks the contact and help routes on the access screens: the support dialog behind the request
 * control, the info icon, and the notice on a visitor's detail screen. Each route's effect is read
 * from the next started intent. Those intents are a dial intent, one with a docURL extra, and a
 * mail chooser wrapping a send intent.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Test
    public void noticeAndVisitOfferToCallOrMailTheEstateAndTheInfoIconOpensTheHelp() {
        AccessControlActivity access = Access.list(App.MANAGER);
        Access.tap(access, R.id.textbottom);
        Access.waitForTop(access, "Request");
        Access.tap(access, R.id.tv_request);
        AlertDialog support = Access.alert();
        // Only the start of the message is fixed: the phone line first, then the e-mail line.
        assertTrue(Access.message(support).startsWith("Please Call -0115550100\nOr Email -access@greenpark.example\n"));
        // In this dialog the negative button is the call action, not a cancel.
        Access.press(support, AlertDialog.BUTTON_NEGATIVE);
        Intent dial = App.next("the dialer", i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:0115550100", dial.getDataString());

        Access.tap(access, R.id.option_image);
        // The help screen is found by its docURL extra rather than by its class.
        Intent help = App.next("the help document", i -> i.hasExtra("docURL"));
        assertEquals("https://portal.example/public/uploads/tooltips/Access-Control.pdf", help.getStringExtra("docURL"));

        Access.tap(access, R.id.rv_left);
        Access.waitForTop(access, "Add visitor");
        App.waitFor("Gary in the list", () -> Access.row(Access.list(access), "Gary Gardener") != null);
        Access.tap(Access.row(Access.list(access), "Gary Gardener"));
        Access.waitForTop(access, "Notice");
        Access.tap(access, R.id.tv_imp_notice);
        // Here the positive button leads to mail.
        Access.press(Access.alert(), AlertDialog.BUTTON_POSITIVE);
        Intent chooser = App.next("the mail chooser", i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        // The chooser carries the send intent in EXTRA_INTENT, so the recipient is read from that
        // inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"access@greenpark.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}

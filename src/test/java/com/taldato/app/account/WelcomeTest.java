/*
 * Checks the welcome screen. Its help dialog offers mail through a chooser, a call through the
 * dialer and the registration guide in the web viewer. Its two entry choices open the login screen
 * in sign-in or new-user mode and record that choice in the "newuser" preference.
 */
package com.taldato.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.loginsignup.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void helpOffersMailCallAndTheRegistrationGuide() {
        WelcomeActivity welcome = Account.welcome();
        App.click(welcome, R.id.help);
        Dialog help = Account.dialog();
        help.findViewById(R.id.mail).performClick();
        // The mail action is wrapped in a chooser, so the mailto intent is read from EXTRA_INTENT.
        Intent mail = App.next("the mail app", i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        Intent sendTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@helpdesk.example", sendTo.getDataString());

        help.findViewById(R.id.call).performClick();
        // The call choice closes the dialog before it starts the dialer.
        assertFalse(help.isShowing());
        Intent dial = App.next("the dialer", i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:+27000000000", dial.getDataString());

        // The dialog is opened again because the call choice closed it.
        App.click(welcome, R.id.help);
        Account.dialog().findViewById(R.id.view_pdf).performClick();
        WebViewerActivity guide = App.follow(WebViewerActivity.class);
        assertTrue(guide.getIntent().getStringExtra("docURL").endsWith("/tooltips/Registration.pdf"));
    }

    @Test
    public void welcomeOpensTheLoginScreenForExistingAndNewUsers() {
        LoginActivity login = Account.loginScreen(false);
        // Each default is the opposite of the expected value, so the assertion proves the value
        // was written.
        assertFalse(Prefs.getBoolean("newuser", true));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_sign_in).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_new_user).getVisibility());

        login = Account.loginScreen(true);
        assertTrue(Prefs.getBoolean("newuser", false));
        assertEquals(View.GONE, login.findViewById(R.id.ll_sign_in).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_new_user).getVisibility());
    }
}

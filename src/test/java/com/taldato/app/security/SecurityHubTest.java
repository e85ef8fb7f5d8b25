/*
 * Tests the security hub: the panic button, the launcher shortcut that leads to the hub, and the
 * hub's menu and disclaimer. Each alert is checked end to end, either by logging in as the manager
 * and opening the resulting SOS alert, or by reading the intent the hub starts. Every test logs in
 * afresh through Security, which clears stored preferences, so the tests do not depend on their
 * order.
 */
package com.taldato.app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.security.HomeSecurityActivity;
import com.taldato.app.view.activity.ticket.SecurityActivity;
import com.taldato.app.view.fragment.security.SecurityInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecurityHubTest {

    /** Rita presses the panic button; the manager's SOS alert carries the place her phone reported. */
    @Test
    public void panicFromTheSecurityTileSendsThePhonesLocationToTheManager() {
        HomeSecurityActivity hub = Security.hub(App.RESIDENT, App.RESIDENT_PASSWORD);
        // A per-run latitude between -33.9 and about -33.91 lets the final link be matched to this
        // run's alert.
        double latitude = -33.9 - System.nanoTime() % 100000 / 1e7;
        // The location must be set before the panic tap, because the alert takes the last location
        // the phone reported.
        Security.locate(hub, latitude, 18.4241);
        Views.tap(hub.findViewById(R.id.panic_btn));
        App.waitForToast("Silent Alert Sent Successfully");

        SecurityActivity list = Security.list(false);
        View detail = Security.open(list, Security.row(list.findViewById(R.id.security_list), "Property A1 - Respond!"));
        assertEquals("SOS Alert", Security.text(detail, R.id.titleTxt));
        assertEquals("Silent Alert", Security.text(detail, R.id.types));
        // The expected text keeps the app's double space between first and last name.
        assertTrue(Security.text(detail, R.id.description).startsWith("Rita  Resident, Property Number A1 has requested immediate response!"));
        Views.tap(detail.findViewById(R.id.iv_location));
        Intent map = App.next("the map", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("http://maps.google.com/maps?q=loc:" + latitude + ",18.4241 (Rita Resident)", map.getDataString());
    }

    /** The launcher's "Panic Button" shortcut opens the hub; its call button dials 10111 and alerts security too. */
    @Test
    public void panicButtonShortcutOpensTheHubWhoseCallButtonDials10111() {
        HomeActivity home = Security.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        // The call button places the call directly, which needs CALL_PHONE. hub() is not used
        // here, so the permission is granted by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ShortcutManager launcher = home.getSystemService(ShortcutManager.class);
        // Home registers its dynamic shortcuts after it starts, so the test waits until at least
        // one exists.
        App.waitFor("the shortcuts", () -> !launcher.getDynamicShortcuts().isEmpty());
        Intent panic = null;
        // The shortcut is matched by its short label, and its intent starts the hub just as the
        // launcher would.
        for (ShortcutInfo s : launcher.getDynamicShortcuts()) if ("Panic Button".contentEquals(s.getShortLabel())) panic = s.getIntent();

        HomeSecurityActivity hub = App.start(HomeSecurityActivity.class, panic);
        Views.tap(hub.findViewById(R.id.calling1));
        // Unlike the emergency list, this button uses ACTION_CALL to the national number.
        Intent call = App.next("the call", i -> Intent.ACTION_CALL.equals(i.getAction()));
        assertEquals("tel:10111", call.getDataString());
        // The same tap also sends the silent alert, as the toast shows.
        App.waitForToast("Silent Alert Sent Successfully");
    }

    /** The hub's menu shows the info screen and the help document; the disclaimer opens in a dialog. */
    @Test
    public void hubShowsInfoHelpAndDisclaimer() {
        HomeSecurityActivity hub = Security.hub(App.RESIDENT, App.RESIDENT_PASSWORD);
        Views.tap(hub.findViewById(R.id.option_image));
        App.menu("Info");
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof SecurityInfoFragment);
        List<String> info = App.texts(Views.top(hub));
        // The failing assertion prints the whole text list; only the last text, the panic
        // explanation, is checked.
        assertTrue(info.toString(), info.get(info.size() - 1).startsWith("The panic button sends a silent alert with your location"));
        // rv_left goes back from the info screen to the hub's main view.
        Views.tap(Views.top(hub).findViewById(R.id.rv_left));
        assertTrue(App.texts(Views.top(hub)).contains("Security disclaimer"));

        Views.tap(hub.findViewById(R.id.option_image));
        App.menu("Help");
        Intent help = App.next("the help document", i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(WebViewerActivity.class.getName()));
        // Help starts WebViewerActivity, whose docURL extra must point at the security PDF.
        assertTrue(help.getStringExtra("docURL").endsWith("/public/uploads/tooltips/Security.pdf"));

        Views.tap(hub.findViewById(R.id.security_disclaimer));
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        // The disclaimer opens as an AlertDialog; its message is read through its shadow.
        assertTrue(shadowOf(disclaimer).getMessage().toString().startsWith("We and our affiliates shall not be liable"));
    }
}

/*
 * Tests the emergency numbers screen reached from the security hub. numbers() logs in, opens the
 * hub and taps its second call button, then follows the screen that starts. The first test sets
 * the phone's location, taps a number, and checks the dial intent. It then opens the alert the
 * manager receives, whose map link must carry that location. PlayServicesLocation is installed as
 * a shadow so the fused location lookup returns the network location set by Security.locate. The
 * second test uses an account whose estate has no numbers.
 */
package com.taldato.app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.home.EmergencyNoActivity;
import com.taldato.app.view.activity.security.HomeSecurityActivity;
import com.taldato.app.view.activity.ticket.SecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesLocation.class)
public class EmergencyNumbersTest {

    private static EmergencyNoActivity numbers(String email, String password) {
        HomeSecurityActivity hub = Security.hub(email, password);
        Views.tap(hub.findViewById(R.id.calling2));
        return App.follow(EmergencyNoActivity.class);
    }

    /** Tapping one of the estate's numbers alerts security with the phone's place and hands the number to the dialer. */
    @Test
    public void theEstatesNumbersAreListedAndATapAlertsSecurityAndDials() {
        EmergencyNoActivity screen = numbers(App.RESIDENT, App.RESIDENT_PASSWORD);
        RecyclerView list = screen.findViewById(R.id.emergencyno_list);
        // The adapter is only set once the numbers arrive, so null means still loading.
        App.waitFor("the numbers", () -> list.getAdapter() != null);
        assertEquals(List.of("+27 115550101", "+27 825550199"), Views.texts(list));

        // Gives a per-run latitude from -26.2 down to about -26.21: the remainder 0 to 99999
        // divided by 1e7 adds at most 0.0099999, so 12345 gives -26.2012345.
        double latitude = -26.2 - System.nanoTime() % 100000 / 1e7;
        Security.locate(screen, latitude, 28.0473);
        Views.tap(Views.row(list, "+27 825550199"));
        // A tap on the list uses ACTION_DIAL, which hands the number to the dialer without placing
        // the call.
        Intent dial = App.next("the dialer", i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:+27 825550199", dial.getDataString());

        SecurityActivity alerts = Security.list(false);
        // The alert raised by the tap is found by the title that names the resident's property.
        View detail = Security.open(alerts, Security.row(alerts.findViewById(R.id.security_list), "Property A1 - Respond!"));
        assertEquals("Call Response", Security.text(detail, R.id.types));
        Views.tap(detail.findViewById(R.id.iv_location));
        Intent map = App.next("the map", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        // The link embeds the same double the test set, so it proves the alert carried the phone's
        // reported place.
        assertEquals("http://maps.google.com/maps?q=loc:" + latitude + ",28.0473 (Rita Resident)", map.getDataString());
    }

    /** An estate without emergency numbers: the stand-in's message is shown and nothing is listed. */
    @Test
    public void anEstateWithoutNumbersShowsTheServersMessage() {
        EmergencyNoActivity screen = numbers("hannah@taldato.example", "hannah123");
        App.waitForToast("No emergency numbers are set for your estate.");
        // When the estate has no numbers, the list never gets an adapter.
        assertNull(((RecyclerView) screen.findViewById(R.id.emergencyno_list)).getAdapter());
    }
}

/*
 * Checks that the ticket hub's new-item counts clear when items are marked read. The first round
 * clears the security count through the security card's own menu; the second clears every count
 * through the hub menu's Mark all read. Each round first has another resident send a community
 * alert through the security hub, then logs the resident in and opens the TICKETS tile, so the
 * security count has something to show. Cleared counts are expected to go INVISIBLE, not GONE.
 */
package com.taldato.app.notifications;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.security.Security;
import com.taldato.app.view.activity.security.HomeSecurityActivity;
import com.taldato.app.view.activity.ticket.TicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkReadTest {

    /** Nina sends a community alert through her security hub: news for everyone else in the estate. */
    private static void alertFromNina() {
        HomeSecurityActivity hub = Security.hub(Security.NEIGHBOUR, Security.NEIGHBOUR_PASSWORD);
        Views.tap(hub.findViewById(R.id.add_community));
        View form = Views.top(hub);
        ((EditText) form.findViewById(R.id.edttitle)).setText("Loose dog " + System.nanoTime());
        ((EditText) form.findViewById(R.id.message)).setText("A brown dog is running along the main road.");
        // The title carries nanoTime, so each alert is distinct across rounds and runs.
        Views.tap(form.findViewById(R.id.tv_submit));
        // Waiting for the confirmation toast means the alert was accepted before the resident's
        // hub is opened.
        App.waitForToast("Your community alert has been sent.");
    }

    /** Rita's ticket hub with its counts shown. */
    private static TicketActivity tickets() {
        Views.tile(Security.login(App.RESIDENT, App.RESIDENT_PASSWORD), "TICKETS");
        TicketActivity hub = App.follow(TicketActivity.class);
        App.loaded(hub);
        return hub;
    }

    @Test
    public void theSecurityCardAndTheHubMenuMarkTheNewItemsRead() {
        alertFromNina();
        TicketActivity hub = tickets();
        App.waitFor("the security count", () -> hub.findViewById(R.id.securitycount).getVisibility() == View.VISIBLE);
        // securityoption opens the security card's menu, whose Mark read should clear the security
        // count.
        Views.tap(hub.findViewById(R.id.securityoption));
        App.menu("Mark read");
        App.waitFor("the security count to go", () -> hub.findViewById(R.id.securitycount).getVisibility() == View.INVISIBLE);

        alertFromNina();
        TicketActivity again = tickets();
        App.waitFor("the security count", () -> again.findViewById(R.id.securitycount).getVisibility() == View.VISIBLE);
        Views.tap(again.findViewById(R.id.option_image));
        App.menu("Mark all read");
        // Every count view on the hub; the wait below holds as long as any one of them stays
        // VISIBLE.
        int[] counts = {R.id.notifycount, R.id.approval_count, R.id.reportcount, R.id.votingcount, R.id.insurance_count, R.id.securitycount};
        App.waitFor("every count to go", () -> {
            for (int id : counts) if (again.findViewById(id).getVisibility() == View.VISIBLE) return false;
            return true;
        });
        // The wait only proves the counts are not VISIBLE; this pins the security count to
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.securitycount).getVisibility());
    }
}

/*
 * Drives RequestActivity, the screen a resident sees when a visitor asks for access, started from
 * a type "10" notification intent whose second argument selects the request. The tests check the
 * details shown, allowing a live request, an expired request that cannot be answered, and a
 * countdown that runs out before a denial. Outcomes are read from the request_content text, and
 * for an allowed request also from the popup.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.request_access.RequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GateRequestTest {

    @Test
    public void visitorAtTheGateIsAllowedFromThePush() {
        Access.home(App.RESIDENT);
        RequestActivity request = App.start(RequestActivity.class, Access.tapNotification("10", "1"));
        App.waitFor("the visitor", () -> Access.texts(request).contains("Victor Visitor"));
        assertEquals("A visitor is asking for access to Green Park Estate.", Access.text(request, R.id.titleTv));
        assertEquals("9001015800086", Access.text(request, R.id.id_number));
        assertEquals("Delivery of a parcel", Access.text(request, R.id.additionalInfoTxt));
        // Right after loading the countdown is still above 20 seconds, so this request is live.
        assertTrue(Integer.parseInt(Access.text(request, R.id.timer)) > 20);

        Access.tap(request, R.id.allow);
        App.waitFor("the answer", () -> request.findViewById(R.id.request_popup).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.access_granted), Access.text(request, R.id.request_content));
        Access.tap(request, R.id.okk);
        // Confirming the popup starts HomeActivity and finishes the request screen.
        App.next("Home", i -> HomeActivity.class.getName().equals(i.getComponent().getClassName()));
        assertTrue(request.isFinishing());
    }

    @Test
    public void expiredRequestCannotBeAnsweredAndTheTimerRunsOutBeforeADenial() {
        Access.home(App.RESIDENT);
        RequestActivity expired = App.start(RequestActivity.class, Access.tapNotification("10", "2"));
        App.waitFor("the request", () -> Access.texts(expired).contains("Ella Early"));
        // An expired request shows the no_avaliable text from the start, and tapping allow gives
        // only a toast and leaves that text in place.
        assertEquals(string(R.string.no_avaliable), Access.text(expired, R.id.request_content));
        Access.tap(expired, R.id.allow);
        App.waitForToast("This request has expired and can no longer be answered.");
        assertEquals(string(R.string.no_avaliable), Access.text(expired, R.id.request_content));

        RequestActivity late = App.start(RequestActivity.class, Access.tapNotification("10", "3"));
        App.waitFor("the request", () -> Access.texts(late).contains("Dora Delivery"));
        // Moving the main looper on by 30 seconds runs the countdown's pending callbacks without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(string(R.string.time_ran_out), Access.text(late, R.id.request_content));
        // A deny is still accepted after time ran out, and its reply replaces the text.
        Access.tap(late, R.id.deny);
        App.waitFor("the answer", () -> Access.text(late, R.id.request_content).equals(string(R.string.access_denied)));
    }

    /**
     * Reads a string resource from the test application, so assertions follow the app's own
     * wording.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}

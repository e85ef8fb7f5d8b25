/*
 * Drives the report-an-issue screens end to end. A resident or neighbour fills in the form opened
 * from the creation centre, and the manager then finds the report in the report list, opens its
 * detail, and forwards it or changes its status. The static helpers are meant to be called in a
 * fixed order: form, then report, then list and newest to get the reference, then open with that
 * reference. TicketHubTest calls the same helpers. Each message ends in a nanoTime-based number,
 * so a run can tell its own report apart from reports left by earlier runs.
 */
package com.taldato.app.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.create.MapActivity;
import com.taldato.app.view.activity.create.ReportIssueActivity;
import com.taldato.app.view.activity.ticket.FarwordIssueActivity;
import com.taldato.app.view.activity.ticket.IssueReportActivity;
import com.taldato.app.view.activity.ticket.TicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Logs in afresh through Tickets.create, which clears stored preferences first, so each form
     * belongs to exactly the person given here. App.loaded runs before returning so callers can
     * choose categories straight away.
     */
    static ReportIssueActivity form(String email, String password) {
        Tickets.tap(Tickets.create(email, password), R.id.ll_report);
        ReportIssueActivity form = App.follow(ReportIssueActivity.class);
        App.loaded(form);
        return form;
    }

    /** Sends a report of this category and subcategory ("" for none, typed for Other) with a photo. */
    static void report(ReportIssueActivity form, String category, String sub, String message) {
        Tickets.choose(form, R.id.ed_title, category);
        // "Other" takes a free-typed subcategory in sub_title_other, while any other category
        // picks sub from the subcategory list. An empty sub skips the subcategory step, as for
        // Roads.
        if (category.equals("Other")) App.type(form, R.id.sub_title_other, sub);
        else if (!sub.isEmpty()) Tickets.choose(form, R.id.subcategory, sub);
        App.type(form, R.id.message, message);
        // The slider is dragged to its full width (share 1f); the manager's detail later shows
        // such a report as High Priority.
        Tickets.slide(form.findViewById(R.id.skSlider), 1f);
        Tickets.tap(form, R.id.tvUpLoadImg);
        Tickets.picture(form);
        Tickets.tap(form, R.id.submit);
        App.waitForToast("Your report has been sent to the estate manager.");
        // The form must close itself after the success toast; a rejected submit would leave it
        // open.
        assertTrue(form.isFinishing());
    }

    /**
     * Logs in again, so Tickets.hub opens Actions for the manager and My Tickets for anyone else,
     * then opens the report list from there.
     */
    static IssueReportActivity list(String email, String password) {
        Tickets.tap(Tickets.hub(email, password), R.id.layout_report);
        return App.follow(IssueReportActivity.class);
    }

    /**
     * Tickets.top idles the main looper and calls App.loaded first, so the list looked up belongs
     * to the fragment shown now.
     */
    static RecyclerView rows(IssueReportActivity screen) {
        return Tickets.top(screen).findViewById(R.id.report_list);
    }

    /** Opens the report whose row shows this text (its reference) from the list. */
    static View open(IssueReportActivity screen, String ref) {
        // Tapping a row replaces the top fragment, so the view returned is the report's detail
        // rather than the list.
        Tickets.tap(Tickets.row(rows(screen), ref));
        return Tickets.top(screen);
    }

    /**
     * Tickets.row waits for a row containing the title and scans from position 0, so this returns
     * the tv_ticket_no of the topmost match. The tests treat that as the report they just sent.
     */
    static String newest(IssueReportActivity screen, String title) {
        return Tickets.text(Tickets.row(rows(screen), title), R.id.tv_ticket_no);
    }

    @Test
    public void reportWithItsLocationIsForwardedToASuggestedAddress() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the form opens, so its location code runs
        // with them held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // System.nanoTime() % 1000000 yields a number from 0 to 999999, making the message
        // distinct across runs.
        String message = "Water pours from the meter box " + System.nanoTime() % 1000000;
        ReportIssueActivity form = form(App.RESIDENT, App.RESIDENT_PASSWORD);
        Tickets.choose(form, R.id.ed_title, "Water");
        Tickets.choose(form, R.id.subcategory, "Water Meters");
        App.type(form, R.id.message, message);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The network provider is enabled before "yes" is tapped, and the position is only
        // simulated after that tap.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Tickets.tap(form, R.id.yes);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(-33.9261);
        here.setLongitude(18.4233);
        here.setTime(System.currentTimeMillis());
        locations.simulateLocation(here);
        // Idling the main looper delivers the simulated location to listeners before the location
        // icon is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Tickets.tap(form, R.id.ivUserLocation);
        MapActivity map = App.follow(MapActivity.class);
        // The map receives the coordinates as string extras that match the simulated location, for
        // example "-33.9261".
        assertEquals("-33.9261", map.getIntent().getStringExtra("lat"));
        assertEquals("18.4233", map.getIntent().getStringExtra("lng"));
        Tickets.tap(map, R.id.tvActionSave);
        assertTrue(map.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(form);
        // Pausing and resuming the form takes it through the same lifecycle as a return from the
        // closed map, before submit.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(form);
        Tickets.tap(form, R.id.submit);
        App.waitForToast("Your report has been sent to the estate manager.");

        IssueReportActivity screen = list(App.MANAGER, App.MANAGER_PASSWORD);
        // The list titles a report as category and subcategory joined by " - ".
        String ref = newest(screen, "Water - Water Meters");
        View detail = open(screen, ref);
        assertTrue(App.texts(detail).contains(message));
        assertTrue(App.texts(detail).contains("Water - Water Meters"));
        // The map image is only expected because this report carries a location.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mapImageLay).getVisibility());
        Tickets.tap(detail.findViewById(R.id.mapImageLay));
        // The tap does not open an app screen; it fires an ACTION_VIEW intent, read back from the
        // shadow application, whose data holds a maps query for the same coordinates.
        Intent maps = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertTrue(maps.getDataString().startsWith("http://maps.google.com/maps?q=loc:-33.9261,18.4233"));

        Tickets.tap(detail.findViewById(R.id.btn_forward));
        FarwordIssueActivity forward = App.follow(FarwordIssueActivity.class);
        App.type(forward, R.id.message, "Please replace the meter.");
        Tickets.tap(forward, R.id.btn_forward);
        // The contact name is checked before the email. Each tap with one field missing must stop
        // at that field's toast.
        assertEquals("Please enter contact name.", App.toast());
        App.type(forward, R.id.ev_contact, "Mark Manager");
        Tickets.tap(forward, R.id.btn_forward);
        assertEquals("Please add email address first.", App.toast());

        AutoCompleteTextView email = forward.findViewById(R.id.et_email_address);
        email.setText("city-power");
        // Typing part of an address fills the auto-complete adapter asynchronously, so the test
        // polls until it holds at least one suggestion.
        App.waitFor("suggestions", () -> email.getAdapter() != null && email.getAdapter().getCount() > 0);
        ListAdapter suggestions = email.getAdapter();
        // The first suggestion's view is inflated with the content view as its parent, and tapping
        // its countyr_lay puts the full address into the field.
        Tickets.tap(suggestions.getView(0, null, email.getRootView().findViewById(android.R.id.content))
                .findViewById(R.id.countyr_lay));
        assertEquals("faults@city-power.test", email.getText().toString());
        Tickets.tap(forward, R.id.btn_forward);
        App.waitForToast("The report has been marked as forwarded.");
        assertTrue(forward.isFinishing());
        // rv_left on the detail goes back to the list, whose row status must change to "Status:
        // Forward".
        Tickets.tap(Tickets.top(screen).findViewById(R.id.rv_left));
        App.waitFor("status Forward", () -> App.texts(Tickets.row(rows(screen), ref)).contains("Status: Forward"));
    }

    @Test
    public void managerMarksTheReportReadImportantAndResolved() {
        String message = "Pothole at the gate " + System.nanoTime() % 1000000;
        // A neighbour sends a Roads report without a subcategory, so the list title is just
        // "Roads".
        report(form(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD), "Roads", "", message);

        IssueReportActivity screen = list(App.MANAGER, App.MANAGER_PASSWORD);
        String ref = newest(screen, "Roads");
        View detail = open(screen, ref);
        assertTrue(App.texts(detail).contains("High Priority"));
        // The pager holds one page, for the single picture attached in report.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        Tickets.tap(detail.findViewById(R.id.rv_left));
        // Each step holds the action's view id as a String, so that all three fields fit one
        // array, plus the word in the toast and the status label; parseInt turns the id back into
        // an int.
        String[][] steps = {{"" + R.id.markasread, "read", "Read"}, {"" + R.id.mark_as_impts, "important", "Important"},
                {"" + R.id.mark_as_Resolved, "resolved", "Resolved"}};
        for (String[] step : steps) {
            // The detail is reopened in every round because the status is checked on the list row
            // afterwards.
            Tickets.tap(open(screen, ref).findViewById(Integer.parseInt(step[0])));
            InsuranceTest.confirm();
            App.waitForToast("The report has been marked as " + step[1] + ".");
            App.waitFor("status " + step[2], () -> App.texts(Tickets.row(rows(screen), ref)).contains("Status: " + step[2]));
        }

        TicketActivity hub = Tickets.hub(App.MANAGER, App.MANAGER_PASSWORD);
        Tickets.tap(hub, R.id.reportoption);
        // The Resolved filter of the report options must list this report and show no pending
        // rows.
        App.menu("Resolved");
        IssueReportActivity resolved = App.follow(IssueReportActivity.class);
        Tickets.row(rows(resolved), ref);
        assertFalse(Tickets.texts(rows(resolved)).contains("Status: Pending"));
    }

    @Test
    public void ownerEditsThePendingReport() {
        String message = "Bench in the park is broken " + System.nanoTime() % 1000000;
        // "Other" with a typed subcategory gives the list title "Other - Park bench".
        report(form(App.RESIDENT, App.RESIDENT_PASSWORD), "Other", "Park bench", message);

        IssueReportActivity screen = list(App.RESIDENT, App.RESIDENT_PASSWORD);
        View detail = open(screen, newest(screen, "Other - Park bench"));
        assertTrue(App.texts(detail).contains(message));
        Tickets.tap(detail.findViewById(R.id.option_image));
        App.menu("Edit");
        ReportIssueActivity edit = App.follow(ReportIssueActivity.class);
        App.loaded(edit);
        // The edit form must reopen prefilled with the stored category and the typed subcategory.
        assertEquals("Other", Tickets.text(edit.getWindow().getDecorView(), R.id.ed_title));
        assertEquals("Park bench", Tickets.text(edit.getWindow().getDecorView(), R.id.sub_title_other));
        App.type(edit, R.id.message, message + " and wobbly");
        Tickets.tap(edit, R.id.submit);
        App.waitForToast("Your report has been updated.");
        // The detail under the list must refresh to show the appended text without being reopened.
        App.waitFor("the new text", () -> App.texts(Tickets.top(screen)).contains(message + " and wobbly"));
    }

    @Test
    public void reportNeedsACategoryAndADescription() {
        // Submitting an empty form checks the title first, then the description. The form stays
        // open after each failure.
        ReportIssueActivity form = form(App.RESIDENT, App.RESIDENT_PASSWORD);
        Tickets.tap(form, R.id.submit);
        assertEquals("Please add title.", App.toast());
        Tickets.choose(form, R.id.ed_title, "Electricity");
        // Choosing a category reveals the subcategory field.
        assertEquals(View.VISIBLE, form.findViewById(R.id.subcategory).getVisibility());
        Tickets.tap(form, R.id.submit);
        assertEquals("Please add description.", App.toast());
        assertFalse(form.isFinishing());
    }
}

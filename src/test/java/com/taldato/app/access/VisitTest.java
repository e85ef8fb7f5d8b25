/*
 * Robolectric tests drive the visitor access form of AccessControlActivity with taps and date-time
 * picks, then read the "Last request" view that follows to check the code and the times it shows.
 * Each test opens one visitor's detail as a given user and works through the form from there. The
 * day helper formats a day offset from today as dd MMM yyyy, so expected dates follow the date of
 * the run rather than fixed dates. The tests cover a single entry visit, a multiple entry visit,
 * immediate access, updating a stored visit, and the form refusing missing or inverted times.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class VisitTest {

    @Test
    public void singleEntryVisitGetsACodeForItsTimes() {
        // Single entry flow: open the detail as the manager, tap get access, then choose single
        // entry before setting the start and end times.
        AccessControlActivity access = Access.detail(App.MANAGER, "Nomsa Nanny");
        Access.tap(access, R.id.tv_getaccess);
        Access.tap(access, R.id.tv_single_entry);
        Access.tap(access, R.id.tv_entry_date_time);
        // The assertions below show this pick lands on tomorrow at 09:30 and the next on tomorrow
        // at 11:00, so the end comes after the start.
        Access.pick(1, 9, 30);
        Access.tap(access, R.id.tv_visit_duration);
        Access.pick(1, 11, 0);
        Access.tap(access, R.id.tv_request);

        // A new visit gets a new code, so only its shape of six digits is checked, not a fixed
        // value.
        Access.waitForTop(access, "Last request");
        assertTrue(Access.text(access, R.id.accessCodeTxt).matches("\\d{6}"));
        assertEquals(day(1) + ", 09:30", Access.text(access, R.id.tv_visitorcode4));
        assertEquals(day(1) + ", 11:00", Access.text(access, R.id.tv_visitorcode5));
    }

    @Test
    public void multipleEntryVisitKeepsItsWeekdays() {
        AccessControlActivity access = Access.detail(App.MANAGER, "Pieter Painter");
        Access.tap(access, R.id.tv_getaccess);
        Access.tap(access, R.id.tv_multiple_entry);
        Access.tap(access, R.id.tv_valid_from);
        Access.pick(1, 8, 0);
        Access.tap(access, R.id.tv_valid_till);
        Access.pick(30, 17, 0);
        // Turning on the day limit shows the weekday switches, and tapping Saturday and Sunday
        // turns them off; the final text lists Monday to Friday.
        Access.tap(access, R.id.showLimitOfDaySwitchButton);
        Access.tap(access, R.id.saturdaySwitch);
        Access.tap(access, R.id.sundaySwitch);
        // Each weekday row takes its times from the valid-from and valid-till picks, 08:00 and
        // 17:00.
        assertEquals("08:00 17:00", Access.text(access, R.id.fri_startTime) + " " + Access.text(access, R.id.fri_endTime));
        Access.tap(access, R.id.tv_request);

        Access.waitForTop(access, "Last request");
        assertTrue(Access.text(access, R.id.accessCodeTxt).matches("\\d{6}"));
        // The weekdays are joined by commas and the range uses 12-hour times, so 17:00 is shown as
        // 05:00 PM.
        assertEquals("Monday,Tuesday,Wednesday,Thursday,Friday\n Valid from " + day(1) + ", 08:00 AM\nto " + day(30)
                + ", 05:00 PM", Access.text(access, R.id.tv_visitorcode6));
    }

    @Test
    public void immediateAccessGivesACodeForTheEstatesHours() throws Exception {
        // As the tenant, tapping get access creates a visit at once, with no form to fill.
        AccessControlActivity access = Access.detail(Access.TENANT, "Bongani Builder");
        Access.tap(access, R.id.tv_getaccess);
        App.waitForToast("Visit created successfully.");
        Access.waitForTop(access, "Last request");
        assertTrue(Access.text(access, R.id.accessCodeTxt).matches("\\d{6}"));
        // Both shown times are parsed with the screen's own pattern so they can be compared in
        // milliseconds.
        SimpleDateFormat shown = new SimpleDateFormat("dd MMM yyyy, HH:mm");
        long from = shown.parse(Access.text(access, R.id.tv_visitorcode4)).getTime();
        long till = shown.parse(Access.text(access, R.id.tv_visitorcode5)).getTime();
        // 2 * 3600000 ms is two hours, the visit's window. The start must also fall within 120000
        // ms, two minutes, of now.
        assertEquals(2 * 3600000L, till - from);
        assertTrue(Math.abs(System.currentTimeMillis() - from) < 120000);
    }

    @Test
    public void updatedVisitKeepsItsCodeWithTheNewEnd() {
        AccessControlActivity access = Access.detail(App.MANAGER, "Paul Plumber");
        // This visitor already has a stored visit ending at 12:00. The update form shows that same
        // end in its own pattern, "Jun 03 2030 12:00 PM".
        assertEquals("03 Jun 2030, 12:00", Access.text(access, R.id.tv_visitorcode5));
        Access.tap(access, R.id.edit_latestrequet);
        Access.waitForTop(access, "Update Request");
        assertEquals("Jun 03 2030 12:00 PM", Access.text(access, R.id.tv_visit_duration));
        Access.tap(access, R.id.tv_visit_duration);
        // This pick takes a full date: year, zero-based Calendar month, day, hour and minute.
        Access.pick(2030, Calendar.JUNE, 3, 13, 0);
        Access.tap(access, R.id.tv_request);

        // The wait is on the new end text appearing, because the list refresh arrives later.
        App.waitFor("the updated visit", () -> Access.texts(access).contains("03 Jun 2030, 13:00"));
        // The fixed code and the unchanged 09:00 start show that the update moved only the end.
        assertEquals("735102", Access.text(access, R.id.accessCodeTxt));
        assertEquals("03 Jun 2030, 09:00", Access.text(access, R.id.tv_visitorcode4));
        // the update kept the visit's reason: its form shows Contractor again
        Access.tap(access, R.id.edit_latestrequet);
        Access.waitForTop(access, "Update Request");
        // The form marks the chosen reason by giving that tab the selected background drawable, so
        // the drawable's resource id is what gets compared.
        assertEquals(R.drawable.visitor_access_rounded_corner4_selected,
                shadowOf(Access.top(access).findViewById(R.id.tv_contractor).getBackground()).getCreatedFromResId());
    }

    @Test
    public void visitFormRefusesMissingOrWrongTimes() {
        AccessControlActivity access = Access.detail(App.MANAGER, "Eddie Electrician");
        Access.tap(access, R.id.tv_getaccess);
        Access.tap(access, R.id.tv_single_entry);
        // Requesting before any time is picked is refused with a toast.
        Access.tap(access, R.id.tv_request);
        assertEquals("Please select visit duration", App.toast());
        Access.tap(access, R.id.tv_entry_date_time);
        Access.pick(1, 10, 0);
        Access.tap(access, R.id.tv_visit_duration);
        // An end before the start is refused, and the field is put back to its placeholder.
        Access.pick(1, 9, 0);
        assertEquals("Duration time should be greater than visit start time.", App.toast());
        assertEquals("Visit Duration", Access.text(access, R.id.tv_visit_duration));

        // Switching to multiple entry brings its own checks: a request with no valid-from is
        // refused first.
        Access.tap(access, R.id.tv_multiple_entry);
        Access.tap(access, R.id.tv_request);
        assertEquals("Please select valid from", App.toast());
        // a till day before the from day is refused, and the time picked after it leaves the range cleared
        Access.tap(access, R.id.tv_valid_from);
        Access.pick(5, 8, 0);
        Access.tap(access, R.id.tv_valid_till);
        Access.pick(2, 17, 0);
        assertEquals("Please select a valid date range!", App.toast());
        assertEquals("Valid Till", Access.text(access, R.id.tv_valid_till));
        Access.tap(access, R.id.tv_valid_from);
        Access.pick(1, 8, 0);
        Access.tap(access, R.id.tv_valid_till);
        Access.pick(2, 17, 0);
        Access.tap(access, R.id.showLimitOfDaySwitchButton);
        // Every weekday switch starts on, so tapping all seven turns each one off.
        for (int day : new int[]{R.id.mondaySwitch, R.id.tuesdaySwitch, R.id.wednesdaySwitch, R.id.thursdaySwitch,
                R.id.fridaySwitch, R.id.saturdaySwitch, R.id.sundaySwitch}) {
            Access.tap(access, day);
        }
        Access.tap(access, R.id.tv_request);
        // With no weekday allowed, the request is refused and the form stays open on multiple
        // entry.
        App.waitForToast("Please allow at least one day of the week.");
        assertTrue(Access.texts(access).contains("Multiple entry"));
    }

    /**
     * Calendar.add rolls over month and year ends, so on 31 Dec, day(1) gives 01 Jan of the next
     * year.
     */
    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("dd MMM yyyy").format(c.getTime());
    }
}

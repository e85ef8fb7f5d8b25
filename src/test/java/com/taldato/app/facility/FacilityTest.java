/*
 * Drives facility booking as a resident who taps the BOOKING tile on Home. It covers the list with
 * opening hours, the call dialog, a facility's detail with its attachment, the booking form with
 * its date and time pickers and checks, and a facility that opens a web form instead. The detail,
 * the form and the web view stack as fragments in frame_container, so each step reads the top
 * fragment's view through Views.top after waiting for a text that marks it. facilities, detail and
 * form chain in that order, each starting from the screen the one before left.
 */
package com.taldato.app.facility;

import static com.taldato.app.facility.Views.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.facility.FaciltyActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacilityTest {

    /** From the start: the resident logs in and taps BOOKING; the estate's facilities are listed. */
    private static FaciltyActivity facilities() {
        // Views.tile waits until the home grid shows the tile before tapping it.
        Views.tile(App.login(App.RESIDENT, App.RESIDENT_PASSWORD), "BOOKING");
        FaciltyActivity screen = App.follow(FaciltyActivity.class);
        RecyclerView list = screen.findViewById(R.id.facility_list);
        // The Clubhouse row appearing is taken as the sign that the list has loaded.
        App.waitFor("facility list", () -> Views.row(list, "Clubhouse") != null);
        return screen;
    }

    /** Opens a facility's detail from its row. */
    private static View detail(FaciltyActivity screen, String name) {
        Views.tap(Views.row(screen.findViewById(R.id.facility_list), name).findViewById(R.id.iv_info));
        // top(screen) is read again on each pass, because the detail fragment replaces the list as
        // the top view only after the tap is handled.
        App.waitFor("detail of " + name, () -> App.texts(top(screen)).contains("Information"));
        return top(screen);
    }

    /** Opens the booking form of a facility. */
    private static View form(FaciltyActivity screen, String name) {
        Views.tap(detail(screen, name).findViewById(R.id.tv_booking));
        App.waitFor("booking form", () -> App.texts(top(screen)).contains("Book it here"));
        return top(screen);
    }

    @Test
    public void listShowsTheEstatesFacilitiesAndLinksToChat() {
        FaciltyActivity screen = facilities();
        List<String> texts = Views.texts(screen.findViewById(R.id.facility_list));
        // Views.texts scrolls through every row, so this also covers rows that start off screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Swimming Pool", "06:00 to 20:00", "Tennis Court",
                "07:00 to 21:00", "Clubhouse", "08:00 to 23:00")));
        // Gym must not appear in the list.
        assertFalse(texts.contains("Gym"));

        Views.tap(screen.findViewById(R.id.tv_chat));
        // App.next looks for a started activity that matches the predicate.
        App.next("ChatActivity", i -> i.getComponent().getClassName().equals(ChatActivity.class.getName()));
    }

    @Test
    public void callDialogDialsTheFacilityNumbers() {
        FaciltyActivity screen = facilities();
        Views.tap(Views.row(screen.findViewById(R.id.facility_list), "Swimming Pool").findViewById(R.id.iv_calling));
        Dialog numbers = Views.dialog(Dialog.class);
        // The root view of call1 is used to collect every text the dialog shows.
        View root = numbers.findViewById(R.id.call1).getRootView();
        assertTrue(App.texts(root).containsAll(List.of("+27 115550101", "+27 825550102")));
        // Only two numbers are set, so the third line stays GONE.
        assertEquals(View.GONE, numbers.findViewById(R.id.calling3).getVisibility());

        Views.tap(numbers.findViewById(R.id.call2));
        // The tap on call2 starts a dial intent, read here from the started activities the shadow
        // application records.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel URI carries the second number just as it is listed, space included.
        assertEquals("tel:+27 825550102", dial.getDataString());
    }

    @Test
    public void detailShowsHoursDaysContactsAndOpensTheAttachment() {
        FaciltyActivity screen = facilities();
        View detail = detail(screen, "Swimming Pool");
        List<String> texts = App.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Swimming Pool", "06:00 to 20:00",
                "Open: 06:00 | Close: 20:00", "Days: Mon, Tue, Wed, Thu, Fri, Sat, Sun", "Sam Lifeguard - Pool supervisor",
                "pool@greenpark.example")));

        RecyclerView attachments = detail.findViewById(R.id.attachments_list);
        // Waits for exactly one attachment row.
        App.waitFor("attachment", () -> attachments.getChildCount() == 1);
        Views.tap(attachments.getChildAt(0));
        Intent viewer = App.next("WebViewerActivity", i -> i.getComponent().getClassName().equals(WebViewerActivity.class.getName()));
        // The viewer gets the attachment's full URL in the docURL extra.
        assertEquals("https://portal.example/public/uploads/FacilityServicePicture/pool-rules.pdf",
                viewer.getStringExtra("docURL"));
    }

    @Test
    public void bookingAFreeSlotIsConfirmedAndTheListOpensAgain() {
        FaciltyActivity screen = facilities();
        View form = form(screen, "Tennis Court");
        Views.tap(form.findViewById(R.id.ll_date));
        // pickDate takes a 1-based month and Views subtracts one for the picker, so 3 means March.
        Views.pickDate(2030, 3, 12);
        Views.tap(form.findViewById(R.id.start_time));
        // Times are picked on a 24-hour clock, but the form shows 12-hour text: 14:00 becomes
        // 02:00 PM and 15:30 becomes 03:30 PM.
        Views.pickTime(14, 0);
        Views.tap(form.findViewById(R.id.end_time));
        Views.pickTime(15, 30);
        ((TextView) form.findViewById(R.id.message)).setText("Club doubles");
        assertTrue(App.texts(form).containsAll(List.of("2030-03-12", "02:00 PM", "03:30 PM")));

        Views.tap(form.findViewById(R.id.tv_report));
        // The confirmation toast states the times on the 24-hour clock.
        App.waitForToast("The Tennis Court is booked for you on 2030-03-12 from 14:00 to 15:30.");
        // On success the form's screen finishes and a new facility list starts.
        App.follow(FaciltyActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bookingIsRefusedForAMissingFieldAWrongEndOrAnOverlap() {
        FaciltyActivity screen = facilities();
        View form = form(screen, "Swimming Pool");
        Views.tap(form.findViewById(R.id.tv_report));
        // With nothing filled in, the first refusal is for the date.
        assertEquals(screen.getString(R.string.booking_date), ShadowToast.getTextOfLatestToast());

        Views.tap(form.findViewById(R.id.ll_date));
        Views.pickDate(2030, 1, 15);
        Views.tap(form.findViewById(R.id.start_time));
        Views.pickTime(10, 30);
        Views.tap(form.findViewById(R.id.end_time));
        // An end at 09:00 before a 10:30 start is refused when picked, with a toast.
        Views.pickTime(9, 0);
        assertEquals("End time should be greater than start time.", ShadowToast.getTextOfLatestToast());
        Views.tap(form.findViewById(R.id.tv_report));
        // The refused end was not kept, so the submit now complains that the end time is missing.
        assertEquals(screen.getString(R.string.end_time), ShadowToast.getTextOfLatestToast());

        Views.tap(form.findViewById(R.id.end_time));
        // 10:30 to 11:30 on this date overlaps a booking already held.
        Views.pickTime(11, 30);
        ((TextView) form.findViewById(R.id.message)).setText("Lane swim");
        Views.tap(form.findViewById(R.id.tv_report));
        // the overlap is refused: the form stays as filled, and the stand-in kept no booking of it (the slot
        // after the seeded one, which would overlap it, is free)
        App.loaded(screen);
        // After the refused overlap, the screen is still open and the form keeps its values.
        assertFalse(screen.isFinishing());
        assertTrue(App.texts(form).containsAll(List.of("2030-01-15", "10:30 AM", "11:30 AM")));
        Views.tap(form.findViewById(R.id.start_time));
        // 11:00 to 12:00 starts where the held booking ends, so it is accepted.
        Views.pickTime(11, 0);
        Views.tap(form.findViewById(R.id.end_time));
        Views.pickTime(12, 0);
        Views.tap(form.findViewById(R.id.tv_report));
        App.waitForToast("The Swimming Pool is booked for you on 2030-01-15 from 11:00 to 12:00.");
    }

    @Test
    public void webFormFacilityOpensItsFormInTheApp() {
        FaciltyActivity screen = facilities();
        Views.tap(detail(screen, "Clubhouse").findViewById(R.id.tv_booking));
        // The Clubhouse's booking button shows web_view in place of a booking form.
        App.waitFor("web form", () -> top(screen).findViewById(R.id.web_view) != null);
        WebView web = top(screen).findViewById(R.id.web_view);
        // The shadow WebView records the last URL loaded, which must be the facility's form
        // document.
        assertEquals("https://resident.app-host.example/public/uploads/FacilityServicePicture/clubhouse-booking-form.pdf",
                shadowOf(web).getLastLoadedUrl());
    }
}

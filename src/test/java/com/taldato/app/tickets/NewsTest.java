/*
 * Checks manager notices under Robolectric: writing rich text with files, choosing an audience,
 * sending now or on a schedule, finding a notice by search, editing and deleting it, and the order
 * in which the form validates. form opens the notice form, body writes and bolds the text,
 * sendToAll sends a plain notice to everyone, and list and rows open and read an account's notice
 * list. A notice's absence is asserted only after a known row, #NOT1, has been found in that same
 * list, so an unloaded list cannot pass the check.
 */
package com.taldato.app.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chinalwb.are.AREditText;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.create.NewsNotificationActivity;
import com.taldato.app.view.activity.ticket.ActivitySelectedAudianceActivity;
import com.taldato.app.view.activity.ticket.NewsGeneralActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** Opens the manager's notice form from the creation centre. */
    static NewsNotificationActivity form() {
        Tickets.tap(Tickets.create(App.MANAGER, App.MANAGER_PASSWORD), R.id.newsnotify);
        NewsNotificationActivity form = App.follow(NewsNotificationActivity.class);
        App.loaded(form);
        return form;
    }

    /** Writes the body and makes its first word bold with the editor's toolbar. */
    static void body(NewsNotificationActivity form, String text) {
        AREditText editor = form.findViewById(R.id.arEditText);
        editor.setText(text);
        // The selection runs from 0 to the first space, 0 to 3 for "New code from Monday.", so
        // only "New" is bolded; the text needs a space, because indexOf returns -1 without one.
        editor.setSelection(0, text.indexOf(' '));
        // The tapped control is the first child of the first group inside areToolbar, tapped while
        // that range is selected.
        Tickets.tap(((ViewGroup) ((ViewGroup) form.findViewById(R.id.areToolbar)).getChildAt(0)).getChildAt(0));
    }

    /** Sends a notice to everyone now. */
    static void sendToAll(String title) {
        NewsNotificationActivity form = form();
        App.type(form, R.id.ev_title, title);
        body(form, "Please read this notice.");
        // The all audience and rb_send_now are the two choices the validation test shows a send
        // needs.
        Tickets.tap(form, R.id.all);
        Tickets.tap(form, R.id.rb_send_now);
        Tickets.tap(form, R.id.tv_createnotification);
        App.waitForToast("The notice has been sent.");
    }

    static NewsGeneralActivity list(String email, String password) {
        Tickets.tap(Tickets.hub(email, password), R.id.news_layout);
        return App.follow(NewsGeneralActivity.class);
    }

    static RecyclerView rows(NewsGeneralActivity screen) {
        // new_general_list is looked up again under Tickets.top on every call, so it reflects the
        // list after a detail or a search.
        return Tickets.top(screen).findViewById(R.id.new_general_list);
    }

    @Test
    public void richNoticeWithFilesReachesOnlyTheSelectedResident() {
        String title = "Gate code " + System.nanoTime() % 1000000;
        NewsNotificationActivity form = form();
        App.type(form, R.id.ev_title, title);
        body(form, "New code from Monday.");
        Tickets.tap(form, R.id.tvUpLoadImg);
        Tickets.picture(form);
        // One picture and one PDF are added, with the first item of horiImgCapturing tapped before
        // the PDF, and the adapter is then expected to hold three items.
        RecyclerView files = form.findViewById(R.id.horiImgCapturing);
        Tickets.tap(files.findViewHolderForAdapterPosition(0).itemView);
        Tickets.pdf(form);
        assertEquals(3, files.getAdapter().getItemCount());

        Tickets.tap(form, R.id.selected_resident);
        // The resident picker is a Dialog fetched by Views.dialog, and only the neighbour's unit
        // is picked in it.
        Dialog residents = Views.dialog(Dialog.class);
        Tickets.tap(Tickets.row(residents.findViewById(R.id.rv_unit), "Nina Neighbour - Tenant - Property A2"));
        Tickets.tap(residents.findViewById(R.id.tv_done));
        Tickets.tap(form, R.id.rb_send_now);
        Tickets.tap(form, R.id.tv_createnotification);
        App.waitForToast("The notice has been sent.");
        assertTrue(form.isFinishing());

        NewsGeneralActivity nina = list(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD);
        View row = Tickets.row(rows(nina), title);
        // The selected resident sees the notice tagged New.
        assertTrue(App.texts(row).contains("New"));
        Tickets.tap(row);
        View detail = Tickets.top(nina);
        assertEquals(title, Tickets.text(detail, R.id.titles));
        CharSequence description = ((TextView) detail.findViewById(R.id.description)).getText();
        assertEquals("New code from Monday.", description.toString().trim());
        // Spans from 0 to 3 cover "New", the word body bolded.
        StyleSpan[] bold = ((Spanned) description).getSpans(0, 3, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        // The pager is expected to show two pages for the two files sent.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        // Recipients don't see the audience line, but the manager does, as checked below.
        assertEquals(View.GONE, detail.findViewById(R.id.audiance).getVisibility());

        NewsGeneralActivity rita = list(App.RESIDENT, App.RESIDENT_PASSWORD);
        // The resident who was not selected gets a loaded list, proven by #NOT1, but no row for
        // this title.
        Tickets.row(rows(rita), "#NOT1");
        assertNull(Tickets.rowOrNull(rows(rita), title));

        NewsGeneralActivity mark = list(App.MANAGER, App.MANAGER_PASSWORD);
        Tickets.tap(Tickets.row(rows(mark), title));
        View mine = Tickets.top(mark);
        // The audience label opens the people the notice went to, and each one leads to a profile.
        assertEquals("Selected Residents", Tickets.text(mine, R.id.audiance));
        Tickets.tap(mine.findViewById(R.id.audiance));
        ActivitySelectedAudianceActivity audience = App.follow(ActivitySelectedAudianceActivity.class);
        RecyclerView people = audience.findViewById(R.id.audiance_list);
        Tickets.tap(Tickets.row(people, "Nina Neighbour"));
        UserProfileActivity profile = App.follow(UserProfileActivity.class);
        App.loaded(profile);
        assertTrue(App.texts(profile.getWindow().getDecorView()).contains("Nina Neighbour"));
    }

    @Test
    public void scheduledNoticeWaitsForItsTime() {
        String title = "Pool cleaning " + System.nanoTime() % 1000000;
        NewsNotificationActivity form = form();
        App.type(form, R.id.ev_title, title);
        body(form, "The pool closes for cleaning.");
        Tickets.tap(form, R.id.all);
        Tickets.tap(form, R.id.rb_schedule);
        Tickets.tap(form, R.id.rb_one_time_notification);
        Tickets.tap(form, R.id.ll_date);
        Calendar next = Calendar.getInstance();
        // Three days ahead keeps the time in the future; MONTH is zero-based, so 1 is added, and
        // January's 0 is written as 01 in when.
        next.add(Calendar.DAY_OF_MONTH, 3);
        Views.pickDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH));
        // The 07:30 picked here must match the time written into the expected toast.
        Views.pickTime(7, 30);
        String when = String.format("%d-%02d-%02d 07:30", next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1,
                next.get(Calendar.DAY_OF_MONTH));
        Tickets.tap(form, R.id.tv_createnotification);
        App.waitForToast("The notice has been scheduled for " + when + ".");

        // The manager's list already shows the scheduled notice, while the neighbour's loaded list
        // does not.
        Tickets.row(rows(list(App.MANAGER, App.MANAGER_PASSWORD)), title);
        NewsGeneralActivity nina = list(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD);
        Tickets.row(rows(nina), "#NOT1");
        assertNull(Tickets.rowOrNull(rows(nina), title));
    }

    @Test
    public void noticeIsFoundByASearchEditedAndDeleted() {
        String title = "Refuse day " + System.nanoTime() % 1000000;
        sendToAll(title);

        NewsGeneralActivity screen = list(App.MANAGER, App.MANAGER_PASSWORD);
        View top = Tickets.top(screen);
        Tickets.tap(top.findViewById(R.id.option_search));
        EditText search = top.findViewById(R.id.edt_search);
        search.setText(title);
        // onEditorAction with IME_ACTION_SEARCH runs the search in the same way the keyboard's
        // search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.loaded(screen);
        // A unique title leaves exactly one match.
        assertEquals(1, rows(screen).getAdapter().getItemCount());
        Tickets.tap(Tickets.row(rows(screen), title));

        View detail = Tickets.top(screen);
        Tickets.tap(detail.findViewById(R.id.option_image));
        App.menu("Edit");
        NewsNotificationActivity edit = App.follow(NewsNotificationActivity.class);
        App.loaded(edit);
        assertEquals(title, Tickets.text(edit.getWindow().getDecorView(), R.id.ev_title));
        App.type(edit, R.id.ev_title, title + " moved");
        Tickets.tap(edit, R.id.tv_createnotification);
        App.waitForToast("The notice has been updated.");
        // The detail on top is polled until its title shows the edit.
        App.waitFor("the new title", () -> (title + " moved").equals(Tickets.text(Tickets.top(screen), R.id.titles)));

        Tickets.tap(Tickets.top(screen).findViewById(R.id.option_image));
        App.menu("Delete");
        App.waitForToast("The notice has been deleted.");
        search.setText("");
        NewsGeneralActivity again = list(App.MANAGER, App.MANAGER_PASSWORD);
        Tickets.row(rows(again), "#NOT1");
        // The moved title is absent from a newly opened manager list after the delete.
        assertNull(Tickets.rowOrNull(rows(again), title + " moved"));
    }

    @Test
    public void noticeNeedsTitleAudienceResidentsAndASendingChoice() {
        NewsNotificationActivity form = form();
        // Each tap tests one rule in turn: title, audience type, residents picked, sending choice,
        // then start date.
        Tickets.tap(form, R.id.tv_createnotification);
        assertEquals(form.getString(R.string.set_title), App.toast());

        App.type(form, R.id.ev_title, "Incomplete");
        Tickets.tap(form, R.id.tv_createnotification);
        assertEquals(form.getString(R.string.select_audiancetype), App.toast());

        Tickets.tap(form, R.id.selected_resident);
        // Closing the resident picker with nobody picked still counts as no audience.
        Tickets.tap(Views.dialog(Dialog.class).findViewById(R.id.tv_done));
        Tickets.tap(form, R.id.tv_createnotification);
        assertEquals(form.getString(R.string.select_audiancetype), App.toast());

        // Choosing owner satisfies the audience rule, so the sending choice is the next thing
        // missing.
        Tickets.tap(form, R.id.owner);
        Tickets.tap(form, R.id.tv_createnotification);
        assertEquals(form.getString(R.string.send_notify), App.toast());

        Tickets.tap(form, R.id.rb_schedule);
        // A one-time schedule with no date chosen is refused for lack of a start date.
        Tickets.tap(form, R.id.rb_one_time_notification);
        Tickets.tap(form, R.id.tv_createnotification);
        assertEquals(form.getString(R.string.start_data), App.toast());
        // After the last refused send the form is still open.
        assertFalse(form.isFinishing());
    }
}

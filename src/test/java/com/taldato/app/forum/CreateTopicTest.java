/*
 * Covers a manager creating a forum topic from the creation centre on Home. One topic carries bold
 * text, an image and a PDF and is sent now to one chosen resident. Another is scheduled three days
 * ahead for all residents, and a third test walks through the form's checks in order. After each
 * send the test logs in as residents to check who sees the topic in the current list. Each test
 * first calls form, which logs the manager in and waits for Forum.loaded.
 */
package com.taldato.app.forum;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chinalwb.are.AREditText;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.chat.Chat;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.create.CreationCenterctivity;
import com.taldato.app.view.activity.forum.DiscusionForumListingActivity;
import com.taldato.app.view.activity.forum.DiscussionForumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CreateTopicTest {

    /** Opens the manager's topic form from the creation centre on Home. */
    static DiscussionForumActivity form() {
        Views.tap(Forum.login(App.MANAGER, App.MANAGER_PASSWORD).findViewById(R.id.creation_centre));
        Views.tap(App.follow(CreationCenterctivity.class).findViewById(R.id.discussion_forum));
        DiscussionForumActivity form = App.follow(DiscussionForumActivity.class);
        Forum.loaded();
        return form;
    }

    @Test
    public void richTopicWithFilesReachesOnlyTheSelectedResident() {
        // The modulo keeps the title short but different on each run: a nanoTime ending in 1234567
        // gives 234567.
        String title = "Playground plans " + System.nanoTime() % 1000000;
        DiscussionForumActivity form = form();
        App.type(form, R.id.ev_title, title);
        AREditText editor = form.findViewById(R.id.arEditText);
        editor.setText("Swings or slides?");
        // Selects the first six characters, the word Swings, before the toolbar tap.
        editor.setSelection(0, 6);
        // Taps the first button inside the toolbar's first child; the span check further down
        // expects this to make the selection bold.
        Views.tap(((ViewGroup) ((ViewGroup) form.findViewById(R.id.areToolbar)).getChildAt(0)).getChildAt(0));
        Views.tap(form.findViewById(R.id.tvUpLoadImg));
        App.picture(form);
        Forum.loaded();
        RecyclerView files = form.findViewById(R.id.horiImgCapturing);
        // A tap on the first tile of the file strip leads to the PDF pick.
        Views.tap(files.findViewHolderForAdapterPosition(0).itemView);
        App.pdf(form, "agenda.pdf");
        Forum.loaded();
        // After the image and the PDF are added, the strip holds three items.
        assertEquals(3, files.getAdapter().getItemCount());

        Views.tap(form.findViewById(R.id.selected_resident));
        Dialog residents = Views.dialog(Dialog.class);
        RecyclerView people = residents.findViewById(R.id.rv_unit);
        // Only one resident row is tapped before Done, making that resident the whole audience.
        Views.tap(Forum.row(people, "Nina Neighbour - Property A2 - Tenant"));
        Views.tap(residents.findViewById(R.id.tv_done));
        Views.tap(form.findViewById(R.id.rb_send_now));
        Views.tap(form.findViewById(R.id.tv_createnotification));
        App.waitForToast("The topic has been sent.");
        // A successful send finishes the form.
        assertTrue(form.isFinishing());

        DiscusionForumListingActivity nina = Forum.list(Forum.NEIGHBOUR, Forum.NEIGHBOUR_PASSWORD);
        // The recipient sees the topic in the current list, marked New.
        assertTrue(App.texts(Forum.row(Forum.current(nina), title)).contains("New"));
        View detail = Forum.open(nina, Forum.current(nina), title);
        CharSequence description = ((TextView) detail.findViewById(R.id.description)).getText();
        assertEquals("Swings or slides?", description.toString().trim());
        // The first StyleSpan over the first three characters must be bold, set by the toolbar
        // tap.
        assertEquals(Typeface.BOLD, ((Spanned) description).getSpans(0, 3, StyleSpan.class)[0].getStyle());
        // The pager holds two pages.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Mark Manager", Forum.text(detail, R.id.userName));

        DiscusionForumListingActivity rita = Forum.list(App.RESIDENT, App.RESIDENT_PASSWORD);
        // Waiting for a closed topic this resident does see proves the lists loaded, so the null
        // check below is not met by an empty list.
        Forum.row(Forum.closed(rita), "Parking rules");
        assertNull(Views.row(Forum.current(rita), title));
    }

    @Test
    public void scheduledTopicWaitsForItsTime() {
        String title = "AGM questions " + System.nanoTime() % 1000000;
        DiscussionForumActivity form = form();
        App.type(form, R.id.ev_title, title);
        ((AREditText) form.findViewById(R.id.arEditText)).setText("Send your questions for the AGM.");
        Views.tap(form.findViewById(R.id.all));
        Views.tap(form.findViewById(R.id.rb_schedule));
        Views.tap(form.findViewById(R.id.rb_one_time_notification));
        Views.tap(form.findViewById(R.id.ll_date));
        // Three days from now keeps the schedule in the future whenever the test runs.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 3);
        // Calendar months are 0-based and pickDate takes 1-based months, hence the plus one.
        Views.pickDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH));
        // The time picker is expected right after the date is confirmed, with no extra tap.
        Views.pickTime(7, 30);
        Views.tap(form.findViewById(R.id.tv_createnotification));
        // The %02d fields pad month and day, so the toast reads like 2031-04-07 07:30.
        App.waitForToast(String.format("The topic has been scheduled for %d-%02d-%02d 07:30.", next.get(Calendar.YEAR),
                next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH)));

        // The scheduled topic is already in the manager's current list.
        Forum.row(Forum.current(Forum.list(App.MANAGER, App.MANAGER_PASSWORD)), title);
        DiscusionForumListingActivity rita = Forum.list(App.RESIDENT, App.RESIDENT_PASSWORD);
        Forum.row(Forum.closed(rita), "Parking rules");
        // The resident does not see it before its time.
        assertNull(Views.row(Forum.current(rita), title));
    }

    @Test
    public void topicNeedsTitleAudienceAndASendingChoice() {
        DiscussionForumActivity form = form();
        // Each empty submit names the next missing item, starting with the title.
        Views.tap(form.findViewById(R.id.tv_createnotification));
        assertEquals(form.getString(R.string.set_title), App.toast());

        App.type(form, R.id.ev_title, "Incomplete");
        Views.tap(form.findViewById(R.id.tv_createnotification));
        assertEquals(form.getString(R.string.select_audiancetype), App.toast());

        Views.tap(form.findViewById(R.id.selected_resident));
        // Done with no resident chosen does not count as an audience.
        Views.tap(Views.dialog(Dialog.class).findViewById(R.id.tv_done));
        Views.tap(form.findViewById(R.id.tv_createnotification));
        assertEquals(form.getString(R.string.select_audiancetype), App.toast());

        // Choosing the tenant group fills the audience, so the next refusal moves on to the
        // sending choice.
        Views.tap(form.findViewById(R.id.tenant));
        Views.tap(form.findViewById(R.id.tv_createnotification));
        assertEquals(form.getString(R.string.send_notify), App.toast());

        Views.tap(form.findViewById(R.id.rb_schedule));
        Views.tap(form.findViewById(R.id.tv_createnotification));
        // Choosing schedule then asks for the kind of schedule.
        assertEquals(form.getString(R.string.nottfy_secudele), App.toast());

        Views.tap(form.findViewById(R.id.rb_one_time_notification));
        Views.tap(form.findViewById(R.id.tv_createnotification));
        // With a one-time schedule chosen, the last refusal asks for the date.
        assertEquals(form.getString(R.string.select_data), App.toast());
        // No refusal closes the form.
        assertFalse(form.isFinishing());
    }
}

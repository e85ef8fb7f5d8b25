/*
 * Robolectric tests drive the voting screens from start to finish: the manager fills in the vote
 * form, the neighbour and the manager open the vote from the voting list, and the manager edits,
 * closes or deletes it. The static helpers chain in a fixed order. form opens the creation screen,
 * option adds one answer through its dialog, and vote fills in and sends a whole vote. list and
 * open then reach a vote's detail for a given account. Each test adds a numeric suffix from
 * System.nanoTime to its title, so its rows can be told apart from others with the same prefix.
 */
package com.taldato.app.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.create.AddVotingItemsActivity;
import com.taldato.app.view.activity.ticket.VotingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

@RunWith(RobolectricTestRunner.class)
public class VoteTest {

    /**
     * Opens the vote form from the manager's account and returns it after App.loaded, so callers
     * can type into its fields straight away.
     */
    static AddVotingItemsActivity form() {
        Tickets.tap(Tickets.create(App.MANAGER, App.MANAGER_PASSWORD), R.id.voting_items);
        AddVotingItemsActivity form = App.follow(AddVotingItemsActivity.class);
        App.loaded(form);
        return form;
    }

    /** Adds an option with the "Add voting item" dialog. */
    static void option(AddVotingItemsActivity form, String text) {
        Tickets.tap(form, R.id.addvote);
        // The dialog is taken as the latest one shown, so this helper suits only taps that open
        // the add dialog; the refused sixth option in the last test is tapped directly and checked
        // by its toast instead.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The answer is typed into the dialog's EditText and confirmed with the positive button,
        // the same path a user takes.
        App.find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        Tickets.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Sends a vote to everyone now with these options. */
    static void vote(String title, String... options) {
        AddVotingItemsActivity form = form();
        App.type(form, R.id.ev_title, title);
        App.type(form, R.id.arEditText, "Please choose one.");
        for (String option : options) option(form, option);
        // Audience all and send now make the vote go out at once, which lets the neighbour in the
        // first test find it in her current list without waiting for a schedule.
        Tickets.tap(form, R.id.all);
        Tickets.tap(form, R.id.rb_send_now);
        Tickets.tap(form, R.id.tv_createnotification);
        // Success is judged by this toast and by the form finishing, so a vote refused by the
        // form's checks stops the helper here.
        App.waitForToast("The vote has been sent.");
        assertTrue(form.isFinishing());
    }

    /**
     * Opens the voting list from the given account; the tests pass the neighbour or the manager,
     * and each sees a different detail for the same vote.
     */
    static VotingActivity list(String email, String password) {
        Tickets.tap(Tickets.hub(email, password), R.id.voting_items);
        return App.follow(VotingActivity.class);
    }

    /**
     * Taps the row with this title in the given list and returns the new top view, which is then
     * the vote's detail rather than the list.
     */
    static View open(VotingActivity screen, int list, String title) {
        Tickets.tap(Tickets.row(Tickets.top(screen).findViewById(list), title));
        return Tickets.top(screen);
    }

    @Test
    public void residentsVoteOnceAndTheManagerSeesTheResultsAndClosesTheVote() {
        // The suffix keeps the last six digits at most, e.g. a nanoTime of 1234567890123 gives
        // 1234567890123 % 1000000 = 890123.
        String title = "Braai area " + System.nanoTime() % 1000000;
        vote(title, "Near the pool", "Near the gym", "No braai area");

        VotingActivity nina = list(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD);
        View detail = open(nina, R.id.iv_current_list, title);
        assertEquals(title, Tickets.text(detail, R.id.subtitle));
        // Before voting, the neighbour sees no results chart.
        assertEquals(View.GONE, detail.findViewById(R.id.chartLayout).getVisibility());
        Tickets.tap(detail.findViewById(R.id.tv_submitvote));
        // Submitting before an option is chosen is refused with the no_vote_selected message.
        assertEquals(nina.getString(R.string.no_vote_selected), App.toast());
        RecyclerView options = detail.findViewById(R.id.lstVotes);
        // The choice is made by tapping the vote_lay inside the row reading Near the gym, not the
        // row itself.
        Tickets.tap(Tickets.row(options, "Near the gym").findViewById(R.id.vote_lay));
        Tickets.tap(detail.findViewById(R.id.tv_submitvote));
        App.waitForToast("Thank you, your vote has been counted.");
        // The top view is looked up again inside the condition on every check, not held from
        // before the submit.
        App.waitFor("the thank-you", () -> Tickets.top(nina).findViewById(R.id.layout_thankx).getVisibility() == View.VISIBLE);
        // Once the vote is counted the submit button is hidden, so the same account cannot vote a
        // second time.
        assertEquals(View.GONE, Tickets.top(nina).findViewById(R.id.tv_submitvote).getVisibility());

        VotingActivity mark = list(App.MANAGER, App.MANAGER_PASSWORD);
        View results = open(mark, R.id.iv_current_list, title);
        assertEquals(View.VISIBLE, results.findViewById(R.id.chartLayout).getVisibility());
        assertEquals(View.VISIBLE, results.findViewById(R.id.chart).getVisibility());
        // Although three options exist, the results list holds only the one that was voted for.
        assertEquals("[Near the gym]", Tickets.texts(results.findViewById(R.id.voting_list)).toString());
        List<SliceValue> slices = ((PieChartView) results.findViewById(R.id.chart)).getPieChartData().getValues();
        // One vote out of one gives 100.00%, with two decimals; the slice at index 1 is expected
        // to carry it, matching Near the gym as the second option added.
        assertEquals("100.00%", new String(slices.get(1).getLabelAsChars()));
        Tickets.tap(results.findViewById(R.id.option_image));
        // Closing goes through the option_image menu; the next test uses the same menu for Edit
        // and Delete.
        App.menu("Close");
        App.waitForToast("The vote has been closed.");
        View row = Tickets.row(Tickets.top(mark).findViewById(R.id.iv_close_list), title);
        // The closed list shows the vote's status as text on its row.
        assertTrue(App.texts(row).contains("Status: Close"));
        // Leaving the current list can lag behind the toast, so this is waited for rather than
        // asserted.
        App.waitFor("the vote to leave the current list", () -> Tickets.rowOrNull(Tickets.top(mark).findViewById(R.id.iv_current_list), title) == null);
    }

    @Test
    public void voteIsEditedThenDeleted() {
        String title = "Car wash bay " + System.nanoTime() % 1000000;
        vote(title, "Yes", "No");

        VotingActivity mark = list(App.MANAGER, App.MANAGER_PASSWORD);
        View detail = open(mark, R.id.iv_current_list, title);
        Tickets.tap(detail.findViewById(R.id.option_image));
        App.menu("Edit");
        AddVotingItemsActivity edit = App.follow(AddVotingItemsActivity.class);
        App.loaded(edit);
        assertEquals(title, Tickets.text(edit.getWindow().getDecorView(), R.id.ev_title));
        // The edit form opens with the two saved options, Yes and No.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.voting_list)).getAdapter().getItemCount());
        App.type(edit, R.id.ev_title, title + " (visitors too)");
        // A third option is added while editing, through the same dialog helper.
        option(edit, "Only on weekends");
        Tickets.tap(edit, R.id.tv_createnotification);
        App.waitForToast("The vote has been updated.");
        // Saving returns to the manager's detail, whose subtitle must show the new title.
        App.waitFor("the new title", () -> (title + " (visitors too)").equals(Tickets.text(Tickets.top(mark), R.id.subtitle)));
        assertTrue(Tickets.texts(Tickets.top(mark).findViewById(R.id.lstVotes)).contains("Only on weekends"));

        Tickets.tap(Tickets.top(mark).findViewById(R.id.option_image));
        App.menu("Delete");
        App.waitForToast("The vote has been deleted.");
        VotingActivity again = list(App.MANAGER, App.MANAGER_PASSWORD);
        Tickets.row(Tickets.top(again).findViewById(R.id.iv_close_list), "#VOT10");
        // A freshly opened voting screen no longer lists the renamed vote as current.
        assertNull(Tickets.rowOrNull(Tickets.top(again).findViewById(R.id.iv_current_list), title + " (visitors too)"));
    }

    @Test
    public void voteNeedsATitleTwoToFiveOptionsAnAudienceAndADate() {
        AddVotingItemsActivity form = form();
        // The form reports one problem per tap, in order: title, then options, audience and
        // schedule.
        Tickets.tap(form, R.id.tv_createnotification);
        assertEquals(form.getString(R.string.set_title), App.toast());
        App.type(form, R.id.ev_title, "Gate hours " + System.nanoTime() % 1000000);
        option(form, "Always open");
        Tickets.tap(form, R.id.tv_createnotification);
        // One option is too few, so the voting_options message follows.
        assertEquals(form.getString(R.string.voting_options), App.toast());
        // Four more options bring the count to five, the most allowed.
        for (String option : new String[]{"06:00-22:00", "07:00-19:00", "08:00-18:00", "Closed at night"}) option(form, option);
        Tickets.tap(form, R.id.addvote);
        // A sixth tap on addvote is refused with this toast instead of opening the dialog.
        assertEquals("You can add maximum 5 votes.", App.toast());
        Tickets.tap(form, R.id.tv_createnotification);
        assertEquals(form.getString(R.string.select_audiancetype), App.toast());
        Tickets.tap(form, R.id.owner);
        // The audience is now owners, and scheduling is chosen with no schedule type yet.
        Tickets.tap(form, R.id.rb_schedule);
        Tickets.tap(form, R.id.tv_createnotification);
        assertEquals(form.getString(R.string.schedule_type), App.toast());

        Tickets.tap(form, R.id.scheduletype);
        // Daily is picked in the dialog that scheduletype opens.
        Tickets.tap(Views.dialog(android.app.Dialog.class).findViewById(R.id.tv_daily));
        Tickets.tap(form, R.id.ll_date);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 2);
        // Calendar.MONTH counts from zero, so one is added; the date is two days ahead of today.
        Views.pickDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH));
        Views.pickTime(18, 0);
        Tickets.tap(form, R.id.tv_createnotification);
        // With %02d, a vote scheduled for 3 May 2030 would read 2030-05-03 18:00.
        App.waitForToast(String.format("The vote has been scheduled for %d-%02d-%02d 18:00.", next.get(Calendar.YEAR),
                next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH)));
        assertTrue(form.isFinishing());
    }
}

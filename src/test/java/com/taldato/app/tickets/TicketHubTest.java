/*
 * Exercises the ticket hub and the creation centre: unread badges and their mark-read menus, the
 * card filters, archiving by swipe and bringing items back, which creation cards each role sees,
 * and the help documents. Every test logs in through Tickets helpers that clear stored preferences
 * first, so no session carries over between tests. Claims and reports are created through
 * InsuranceTest and ReportTest helpers, with nanoTime-based text to tell them apart. Server-driven
 * changes are polled with App.waitFor rather than asserted at once.
 */
package com.taldato.app.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.create.AddVotingItemsActivity;
import com.taldato.app.view.activity.create.CreateGeneralApprovalActivity;
import com.taldato.app.view.activity.create.CreationCenterctivity;
import com.taldato.app.view.activity.create.NewsNotificationActivity;
import com.taldato.app.view.activity.create.ReportIssueActivity;
import com.taldato.app.view.activity.forum.DiscussionForumActivity;
import com.taldato.app.view.activity.insurance.ActivityInsuranceClameActivity;
import com.taldato.app.view.activity.ticket.ApprovalActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.ticket.InsuranceActivity;
import com.taldato.app.view.activity.ticket.IssueReportActivity;
import com.taldato.app.view.activity.ticket.NewsGeneralActivity;
import com.taldato.app.view.activity.ticket.TicketActivity;
import com.taldato.app.view.activity.ticket.VotingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TicketHubTest {

    /**
     * Every count badge the hub can show; the first test polls until none of them is visible.
     */
    static final int[] BADGES = {R.id.notifycount, R.id.reportcount, R.id.approval_count, R.id.votingcount,
            R.id.insurance_count, R.id.securitycount};

    /**
     * Only VISIBLE counts as shown, so both INVISIBLE and GONE count as hidden.
     */
    static boolean shown(Activity hub, int badge) {
        return hub.findViewById(badge).getVisibility() == View.VISIBLE;
    }

    @Test
    public void unreadClaimIsCountedUntilItsCategoryOrEverythingIsMarkedRead() {
        String text = "Fallen tree " + System.nanoTime() % 1000000;
        // The resident files a claim so the manager's hub has at least one unread claim.
        InsuranceTest.claim(App.RESIDENT, App.RESIDENT_PASSWORD, text);

        TicketActivity hub = Tickets.hub(App.MANAGER, App.MANAGER_PASSWORD);
        assertEquals("Actions", Tickets.text(hub.getWindow().getDecorView(), R.id.titleTxt));
        // The test waits for the badge text as well as its visibility, because Integer.parseInt on
        // an empty text would throw NumberFormatException.
        App.waitFor("the claims badge", () -> shown(hub, R.id.insurance_count)
                && !Tickets.text(hub.getWindow().getDecorView(), R.id.insurance_count).isEmpty());
        // The check is ">= 1" rather than an exact count, because unread claims from earlier runs
        // may add to it.
        assertTrue(Integer.parseInt(Tickets.text(hub.getWindow().getDecorView(), R.id.insurance_count)) >= 1);
        Tickets.tap(hub, R.id.insurance_option);
        // "Mark read" on the insurance option clears that one category, and its badge must then
        // hide.
        App.menu("Mark read");
        App.waitForToast("All items have been marked as read.");
        App.waitFor("the claims badge to go", () -> !shown(hub, R.id.insurance_count));

        Tickets.tap(hub, R.id.layout_insurance);
        InsuranceActivity claims = App.follow(InsuranceActivity.class);
        View row = Tickets.row(InsuranceTest.rows(claims), text);
        // Once marked read, the claim's row no longer shows "New".
        assertFalse(App.texts(row).contains("New"));
        Tickets.tap(row);
        Tickets.tap(Tickets.top(claims).findViewById(R.id.mark_as_impt));
        InsuranceTest.confirm();
        App.waitForToast("The claim has been marked as important.");

        Tickets.tap(Tickets.login(App.RESIDENT, App.RESIDENT_PASSWORD), R.id.ll_ticket);
        TicketActivity mine = App.follow(TicketActivity.class);
        // The resident's hub has the title "My Tickets", whereas the manager's has "Actions".
        assertEquals("My Tickets", Tickets.text(mine.getWindow().getDecorView(), R.id.titleTxt));
        App.waitFor("the claims badge", () -> shown(mine, R.id.insurance_count));
        Tickets.tap(mine, R.id.option_image);
        // "Mark all read" must hide every badge in BADGES, which the loop checks one badge at a
        // time.
        App.menu("Mark all read");
        App.waitFor("every badge to go", () -> {
            for (int badge : BADGES) if (shown(mine, badge)) return false;
            return true;
        });
    }

    @Test
    public void cardFiltersShowOnlyTheirKind() {
        TicketActivity hub = Tickets.hub(App.MANAGER, App.MANAGER_PASSWORD);
        Tickets.tap(hub, R.id.approvaloption);
        // The Pets filter must list pet approvals only; general and user approvals must not
        // appear.
        App.menu("Pets");
        ApprovalActivity pets = App.follow(ApprovalActivity.class);
        App.waitFor("the pet approvals", () -> Tickets.texts(Tickets.top(pets).findViewById(R.id.approval_list))
                .contains("Pet Approval"));
        List<String> rows = Tickets.texts(Tickets.top(pets).findViewById(R.id.approval_list));
        assertFalse(rows.contains("General Approval"));
        assertFalse(rows.contains("User Approval"));

        Tickets.tap(hub, R.id.approvaloption);
        App.menu("General");
        ApprovalActivity general = App.follow(ApprovalActivity.class);
        App.waitFor("the general approvals", () -> Tickets.texts(Tickets.top(general).findViewById(R.id.approval_list))
                .contains("General Approval"));
        rows = Tickets.texts(Tickets.top(general).findViewById(R.id.approval_list));
        assertFalse(rows.contains("Pet Approval"));

        Tickets.tap(hub, R.id.voting_option);
        // With the Voted filter, #VOT10 must appear in the closed list and #VOT9 must not be in
        // the current list.
        App.menu("Voted");
        VotingActivity voted = App.follow(VotingActivity.class);
        View votes = Tickets.top(voted);
        App.waitFor("the closed votes", () -> Tickets.texts(votes.findViewById(R.id.iv_close_list)).contains("#VOT10"));
        assertFalse(Tickets.texts(votes.findViewById(R.id.iv_current_list)).contains("#VOT9"));
    }

    @Test
    public void swipedNoticeGoesToTheArchiveAndComesBack() {
        TicketActivity hub = Tickets.hub(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD);
        Tickets.tap(hub, R.id.news_layout);
        NewsGeneralActivity news = App.follow(NewsGeneralActivity.class);
        RecyclerView list = Tickets.top(news).findViewById(R.id.new_general_list);
        // The row is swiped left and the dialog's positive button confirms, so the row archives
        // and leaves the list.
        Tickets.swipe(list, Tickets.row(list, "#NOT1"));
        Tickets.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        App.waitForToast("The item has been archived.");
        App.waitFor("the row to go", () -> Tickets.rowOrNull(list, "#NOT1") == null);

        Tickets.tap(hub, R.id.notyfyoption);
        App.menu("Archive");
        NewsGeneralActivity archive = App.follow(NewsGeneralActivity.class);
        RecyclerView archived = Tickets.top(archive).findViewById(R.id.new_general_list);
        // Swiping the same row in the archive moves it back, so #NOT1 is again in the news list
        // when the test ends.
        Tickets.swipe(archived, Tickets.row(archived, "#NOT1"));
        Tickets.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        App.waitForToast("The item has been moved back from the archive.");
        App.waitFor("the row to go", () -> Tickets.rowOrNull(archived, "#NOT1") == null);

        Tickets.tap(hub, R.id.news_layout);
        NewsGeneralActivity again = App.follow(NewsGeneralActivity.class);
        Tickets.row(Tickets.top(again).findViewById(R.id.new_general_list), "#NOT1");
    }

    @Test
    public void creationCentreCardsOpenTheirCreateScreens() {
        CreationCenterctivity centre = Tickets.create(App.MANAGER, App.MANAGER_PASSWORD);
        // Each card holds its view id, the screen it must open and that screen's title.
        Object[][] cards = {{R.id.newsnotify, NewsNotificationActivity.class, "News & Notifications"},
                {R.id.discussion_forum, DiscussionForumActivity.class, "Discussion Topic"},
                {R.id.voting_items, AddVotingItemsActivity.class, "Voting Item"},
                {R.id.general_approval, CreateGeneralApprovalActivity.class, "General Approval"},
                {R.id.ll_Insurance, ActivityInsuranceClameActivity.class, "Insurance Claim"},
                {R.id.ll_report, ReportIssueActivity.class, "Report An Issue"}};
        for (Object[] card : cards) {
            Tickets.tap(centre, (Integer) card[0]);
            // The cast is unchecked because the Object array stores the class as a plain Object.
            @SuppressWarnings("unchecked")
            Activity screen = App.follow((Class<? extends Activity>) card[1]);
            App.loaded(screen);
            assertEquals(card[2], Tickets.text(screen.getWindow().getDecorView(), R.id.titleTxt));
        }

        CreationCenterctivity resident = Tickets.create(App.RESIDENT, App.RESIDENT_PASSWORD);
        // A resident's creation centre hides the first three cards and shows the other three.
        for (int card : new int[]{R.id.newsnotify, R.id.discussion_forum, R.id.voting_items}) {
            assertEquals(View.GONE, resident.findViewById(card).getVisibility());
        }
        for (int card : new int[]{R.id.general_approval, R.id.ll_Insurance, R.id.ll_report}) {
            assertEquals(View.VISIBLE, resident.findViewById(card).getVisibility());
        }
    }

    @Test
    public void fetchMoreBringsArchivedReportsBack() {
        String message = "Broken street sign " + System.nanoTime() % 1000000;
        ReportTest.report(ReportTest.form(App.RESIDENT, App.RESIDENT_PASSWORD), "Roads", "", message);
        IssueReportActivity reports = ReportTest.list(App.MANAGER, App.MANAGER_PASSWORD);
        String ref = ReportTest.newest(reports, "Roads");
        RecyclerView list = ReportTest.rows(reports);
        Tickets.swipe(list, Tickets.row(list, ref));
        InsuranceTest.confirm();
        App.waitForToast("The item has been archived.");

        IssueReportActivity again = ReportTest.list(App.MANAGER, App.MANAGER_PASSWORD);
        // RESTORE_RESPONSE is a stored JSON reply, and the regex waits for a report count whose
        // first digit is 1 to 9. For example, "report":3 matches and "report":0 does not.
        App.waitFor("the archive count", () -> Prefs.getString("RESTORE_RESPONSE", "").matches(".*\"report\":[1-9].*"));
        RecyclerView rows = ReportTest.rows(again);
        assertNull(Tickets.rowOrNull(rows, ref));
        View more = null;
        // Each position is scrolled into view and the looper idled so its view holder exists. The
        // loop stops at the first row whose moreview is visible.
        for (int i = 0; more == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (row.findViewById(R.id.moreview).getVisibility() == View.VISIBLE) more = row.findViewById(R.id.fetchmore);
        }
        Tickets.tap(more);
        // The wait requires the dialog to be showing and to ask the fetch_more_data question.
        App.waitFor("the question", () -> ShadowAlertDialog.getLatestAlertDialog().isShowing() && again.getString(R.string.fetch_more_data)
                .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        InsuranceTest.confirm();
        // After confirming, the archived count drops back to 0 and the report must reappear in a
        // freshly opened list.
        App.waitFor("the archive count", () -> Prefs.getString("RESTORE_RESPONSE", "").contains("\"report\":0"));

        Tickets.row(ReportTest.rows(ReportTest.list(App.MANAGER, App.MANAGER_PASSWORD)), ref);
    }

    @Test
    public void helpOpensTheDocumentOfTheScreen() {
        String[][] hubs = {{App.MANAGER, App.MANAGER_PASSWORD, "https://portal.example/public/uploads/tooltips/Actions.pdf"},
                {App.RESIDENT, App.RESIDENT_PASSWORD, "https://portal.example/public/uploads/tooltips/Tickets.pdf"}};
        // Each role's hub help menu must open the web viewer on the document for that hub.
        for (String[] hub : hubs) {
            TicketActivity screen = Tickets.hub(hub[0], hub[1]);
            Tickets.tap(screen, R.id.option_image);
            App.menu("Help");
            assertEquals(hub[2], App.follow(WebViewerActivity.class).getIntent().getStringExtra("docURL"));
        }
        // The creation centre's option_image opens its help document directly, with no menu step.
        Tickets.tap(Tickets.create(App.RESIDENT, App.RESIDENT_PASSWORD), R.id.option_image);
        assertEquals("https://resident.portal.example/public/uploads/tooltips/Creation-Centre.pdf",
                App.follow(WebViewerActivity.class).getIntent().getStringExtra("docURL"));
    }
}

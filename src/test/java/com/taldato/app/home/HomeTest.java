/*
 * These Robolectric tests log in as a resident, a manager or a closed-community account through
 * App.login, then check what the home screen shows and where each tap leads. Expected
 * notifications and badge counts are not fixed in the test. They come from the same backend calls
 * the screen uses, asked again through Home.ask and Home.api. Taps go through Home.tap, and the
 * started intent is read with Home.started. When a test passes that intent to Home.show, it checks
 * only that the new activity is not finishing right after it opens. The tiles helper waits for the
 * partner tiles before it reads the grid.
 */
package com.taldato.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.response.home.TotalNotificationResponse;
import com.taldato.app.response.login.Latestnotification;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.create.CreationCenterctivity;
import com.taldato.app.view.activity.create.ReportIssueActivity;
import com.taldato.app.view.activity.drawer.EditProfileActivity;
import com.taldato.app.view.activity.facility.FaciltyActivity;
import com.taldato.app.view.activity.forum.DiscusionForumListingActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.mail.MailActivity;
import com.taldato.app.view.activity.nearbyplaces.NearbyPlacesActivity;
import com.taldato.app.view.activity.new_homeview.HomeFeedActivity;
import com.taldato.app.view.activity.pulsefibre.PulseFibreActivity;
import com.taldato.app.view.activity.search.SearchActivity;
import com.taldato.app.view.activity.security.HomeSecurityActivity;
import com.taldato.app.view.activity.ticket.TicketActivity;
import com.taldato.app.view.activity.todotask.ToDoActivity;
import com.taldato.app.view.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home screen after login: the dashboard, the tiles, the fixed views, launcher shortcuts, tabs and drawer, and
 * the "community closed" dialog for a resident of an estate whose subscription has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Finds the view by id under root and casts it to TextView, so a missing id or a view of
     * another type fails the test with an exception, not an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The labels of the tiles shown in the grid, in order, once the partner tiles have joined them. */
    private static List<String> tiles(HomeActivity home) {
        RecyclerView grid = home.findViewById(R.id.home_icons_grid);
        // Alarms is the last partner tile in both expected lists, so waiting for it means the
        // whole grid is bound; reading earlier could return only the built-in tiles.
        App.waitFor("the partner tiles", () -> grid.getVisibility() == View.VISIBLE && Home.row(grid, "Alarms") != null);
        List<String> labels = new ArrayList<>();
        // Walks every adapter position, not only the children on screen, so tiles beyond the
        // visible area are counted as well.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View tile = Home.at(grid, i);
            // A tile whose parent_lay is hidden stays in the adapter but is left out, so the list
            // matches what the user sees.
            if (tile.findViewById(R.id.parent_lay).getVisibility() == View.VISIBLE) labels.add(text(tile, R.id.tv_name));
        }
        return labels;
    }

    @Test
    public void residentDashboardShowsGreetingLatestNotificationsTilesAndBadges() {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        View dashboard = Home.page(home, HomeFragment.class);
        // userDetails is fetched again with "1", and its latest notifications become the reference
        // for the three dashboard rows.
        LoginResponse user = Home.ask("1", (p, cb) -> Home.api().userDetails(p, cb));
        List<Latestnotification> latest = user.getData().get(0).getLatestnotifications();
        // The dashboard has exactly three rows and the loop below indexes the list up to 2, so the
        // reference data must hold three entries.
        assertEquals(3, latest.size());
        int[] rows = {R.id.latest1, R.id.latest2, R.id.latest3};
        // Waiting for the third row's title ties the checks to the data having been bound; the
        // loop then reads all three rows without waiting again.
        App.waitFor("the latest notifications", () -> text(dashboard, R.id.latest3).endsWith(" - " + latest.get(2).getTitle()));
        for (int i = 0; i < 3; i++) {
            String shown = text(dashboard, rows[i]);
            // A row is "#", upper-case letters, the request id, " - ", a word of letters and
            // spaces, " - ", then the title; for request id 42 and title Leak, "#TKT42 - Open -
            // Leak" matches.
            assertTrue(shown, shown.matches("#[A-Z]+" + latest.get(i).getRequestId() + " - [A-Za-z ]+ - .*"));
            assertTrue(shown, shown.endsWith(" - " + latest.get(i).getTitle()));
        }

        // The greeting follows the device clock: hours 0 to 11 give morning, 12 to 17 afternoon,
        // and 18 and later evening, so at 17:59 the hour is 17 and Good Afternoon is expected.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greeting = hour < 12 ? "Good Morning" : hour < 18 ? "Good Afternoon" : "Good Evening";
        assertEquals(greeting + ", Rita", text(dashboard, R.id.tv_user_name));
        // namefirstletter shows two initials separated by a space.
        assertEquals("R R", text(dashboard, R.id.namefirstletter));

        // The resident sees ten tiles; SEARCH, TO DO and ACTIONS appear only in the manager's list
        // of the next test.
        assertEquals(List.of("NEARBY", "CHAT", "TICKETS", "MAIL", "FORUM", "SECURITY", "BOOKING", "ACCESS", "Fibre", "Alarms"),
                tiles(home));
        TotalNotificationResponse counts = Home.ask("1", (p, cb) -> Home.api().totalNotification(p, cb));
        RecyclerView grid = home.findViewById(R.id.home_icons_grid);
        // Map.of keeps no order, which is fine here because each badge is checked on its own.
        Map<String, Integer> badges = Map.of("TICKETS", counts.getPersonalNotificationCount(), "MAIL", counts.getMail_count(),
                "CHAT", counts.getChatNotification(), "FORUM", counts.getForumcount());
        for (Map.Entry<String, Integer> b : badges.entrySet()) {
            TextView badge = Home.row(grid, b.getKey()).findViewById(R.id.chatcount);
            // A badge is visible exactly when its count is above zero; with a count of zero it
            // must be hidden, and its text is then not checked.
            assertEquals(b.getKey(), b.getValue() > 0, badge.getVisibility() == View.VISIBLE);
            if (b.getValue() > 0) assertEquals(b.getKey(), "" + b.getValue(), badge.getText().toString());
        }
        // The dashboard's ticket counter shows the same personal count as the TICKETS badge, and
        // an empty string when that count is zero or less.
        assertEquals(counts.getPersonalNotificationCount() > 0 ? "" + counts.getPersonalNotificationCount() : "",
                text(dashboard, R.id.ticketcount));

        // As a resident, tapping the latest-notifications block opens the ticket list with
        // userType "2" and the title My Tickets.
        Home.tap(dashboard.findViewById(R.id.layoutlatest));
        Intent tickets = Home.started(TicketActivity.class);
        assertEquals("2", tickets.getStringExtra("userType"));
        assertEquals("My Tickets", tickets.getStringExtra("title"));
        assertFalse(Home.show(tickets).isFinishing());
    }

    @Test
    public void managerTilesOpenTheirScreens() {
        HomeActivity home = App.login(App.MANAGER, App.MANAGER_PASSWORD);
        // LinkedHashMap keeps insertion order, so its keys also serve as the expected tile order
        // passed to the tiles helper.
        Map<String, Class<? extends Activity>> opens = new LinkedHashMap<>();
        opens.put("NEARBY", NearbyPlacesActivity.class);
        opens.put("CHAT", ChatActivity.class);
        opens.put("TICKETS", TicketActivity.class);
        opens.put("SEARCH", SearchActivity.class);
        opens.put("MAIL", MailActivity.class);
        opens.put("FORUM", DiscusionForumListingActivity.class);
        opens.put("SECURITY", HomeSecurityActivity.class);
        opens.put("TO DO", ToDoActivity.class);
        opens.put("BOOKING", FaciltyActivity.class);
        // ACTIONS and TICKETS both open TicketActivity and differ only in the userType extra
        // checked below: "1" for ACTIONS, "2" for TICKETS.
        opens.put("ACTIONS", TicketActivity.class);
        opens.put("ACCESS", AccessControlActivity.class);
        opens.put("Fibre", PulseFibreActivity.class);
        // Fibre and Alarms both open PulseFibreActivity; only Alarms is checked for a
        // marketpartnerid of "2".
        opens.put("Alarms", PulseFibreActivity.class);
        assertEquals(new ArrayList<>(opens.keySet()), tiles(home));

        RecyclerView grid = home.findViewById(R.id.home_icons_grid);
        for (Map.Entry<String, Class<? extends Activity>> tile : opens.entrySet()) {
            // The tap goes to parent_lay, the same view whose visibility decides whether the tiles
            // helper counts a tile.
            Home.tap(Home.row(grid, tile.getKey()).findViewById(R.id.parent_lay));
            Intent started = Home.started(tile.getValue());
            if (tile.getKey().equals("ACTIONS")) assertEquals("1", started.getStringExtra("userType"));
            if (tile.getKey().equals("TICKETS")) assertEquals("2", started.getStringExtra("userType"));
            if (tile.getKey().equals("ACCESS")) assertTrue(started.hasExtra("authorisation"));
            if (tile.getKey().equals("Alarms")) assertEquals("2", started.getStringExtra("marketpartnerid"));
            // The access and partner screens change the stand-in's state when they open; other tests show them.
            if (!tile.getKey().matches("ACCESS|Fibre|Alarms")) assertFalse(tile.getKey(), Home.show(started).isFinishing());
        }

        // This is the same tap as in the resident test, but as manager it opens TicketActivity
        // with userType "1" and the title Actions.
        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.layoutlatest));
        Intent actions = Home.started(TicketActivity.class);
        assertEquals("1", actions.getStringExtra("userType"));
        assertEquals("Actions", actions.getStringExtra("title"));
    }

    @Test
    public void fixedViewsOpenTheirScreensAndTheLauncherGetsShortcuts() {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        View dashboard = Home.page(home, HomeFragment.class);
        // Keys are dashboard view ids in tap order; ll_ticket and action_layout both lead to
        // TicketActivity.
        Map<Integer, Class<? extends Activity>> opens = new LinkedHashMap<>();
        opens.put(R.id.editprofile, EditProfileActivity.class);
        opens.put(R.id.creation_centre, CreationCenterctivity.class);
        opens.put(R.id.ll_ticket, TicketActivity.class);
        opens.put(R.id.action_layout, TicketActivity.class);
        opens.put(R.id.discussion_forum, DiscusionForumListingActivity.class);
        opens.put(R.id.search_layout, SearchActivity.class);
        opens.put(R.id.access_control, AccessControlActivity.class);
        opens.put(R.id.layout_chat, ChatActivity.class);
        opens.put(R.id.layoutmail, MailActivity.class);
        opens.put(R.id.security, HomeSecurityActivity.class);
        opens.put(R.id.nearby_layout, NearbyPlacesActivity.class);
        opens.put(R.id.booking, FaciltyActivity.class);
        opens.put(R.id.layout_todo, ToDoActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> view : opens.entrySet()) {
            Home.tap(dashboard.findViewById(view.getKey()));
            Intent started = Home.started(view.getValue());
            // AccessControlActivity is started but not shown, as in the manager test, where the
            // access screen is also left out of the finishing check.
            if (view.getValue() != AccessControlActivity.class) assertFalse(Home.show(started).isFinishing());
        }

        List<String> shortcuts = new ArrayList<>();
        // Each dynamic shortcut is written as its short label, " -> ", and its target class name,
        // so both label and target are compared in one string.
        for (ShortcutInfo s : home.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            shortcuts.add(s.getShortLabel() + " -> " + s.getIntent().getComponent().getClassName());
        }
        // Exactly three shortcuts are expected, in this order; an extra, missing or reordered
        // shortcut fails the test.
        assertEquals(List.of("Quick Access -> " + AccessControlActivity.class.getName(),
                "Report Issue -> " + ReportIssueActivity.class.getName(),
                "Panic Button -> " + HomeSecurityActivity.class.getName()), shortcuts);
    }

    @Test
    public void drawerOpensWithTheUserAndTheTabsSwitchPages() {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer opens from the dashboard's option_menu view; Home.draw runs after each tap,
        // before isDrawerOpen is read.
        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.option_menu));
        Home.draw(home);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The drawer's child at index 1 is the panel whose user fields are checked; the estate
        // line is "#", the unit, a space and the estate name.
        View menu = drawer.getChildAt(1);
        assertEquals("Rita Resident", text(menu, R.id.tv_user_name));
        assertEquals("#A1 Green Park Estate", text(menu, R.id.tv_user_estatename));
        // The email line must equal the login name the test used, App.RESIDENT.
        assertEquals(App.RESIDENT, text(menu, R.id.tv_user_mail));
        // Tapping rv_left closes the drawer again.
        Home.tap(home.findViewById(R.id.rv_left));
        Home.draw(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        TabLayout tabs = home.findViewById(R.id.tab);
        ViewPager pager = home.findViewById(R.id.container);
        // The pager starts on item 1, the middle News tab, not on the first tab.
        assertEquals(1, pager.getCurrentItem());
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab's text is paired with the simple class name of the fragment the adapter
            // gives for the same position, so tab order and page order are checked together.
            pages.add(tabs.getTabAt(i).getText() + " " + ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass().getSimpleName());
        }
        assertEquals(List.of("INFO InfoFragment", "News HomeFragment", "SERVICES ServicesFragment"), pages);
        // Selecting a tab must move the pager to the same index, checked for tabs 0 and 2.
        tabs.getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        // Going back to tab 1 must start HomeFeedActivity; Home.started is the only check on that
        // step.
        tabs.getTabAt(1).select();
        Home.started(HomeFeedActivity.class);
    }

    @Test
    public void closedCommunityOffersAVoteThenLogsOut() {
        // This account belongs to an estate whose subscription has ended, so logging in is
        // expected to bring up the closed-community dialog.
        App.login("closed@taldato.example", "closed123");
        // The latest dialog is checked both for null and for isShowing, so an earlier dialog that
        // has already closed does not end the wait.
        App.waitFor("the closed-community dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("Dear Resident,\n\nUnfortunately your community is no longer available"));
        // The positive button must read Logout; its exact text is checked, while only the start of
        // the message is compared.
        assertEquals("Logout", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // The test taps the negative button, not Logout, and still expects the app to land on
        // LoginActivity.
        Home.tap(alert.getButton(DialogInterface.BUTTON_NEGATIVE));
        App.follow(LoginActivity.class);
        // The default given is also "", so this passes whether the saved login response was
        // removed or set to an empty value.
        assertEquals("", Prefs.getString("loginresponse", ""));
    }
}

/*
 * Exercises the menu a manager gets on a topic's detail: closing and reopening, editing, and
 * deleting. Each change is confirmed by the app's toast and then by which list, current or closed,
 * holds the topic's row. Every test posts a fresh title through posted, which logs in as the
 * manager, publishes, and then logs in again to reach the forum list. The menu items are compared
 * before and after closing, so the tests check that the menu offers Close or Reopen to match the
 * topic's state.
 */
package com.taldato.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.forum.DiscusionForumListingActivity;
import com.taldato.app.view.activity.forum.DiscussionForumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManageTopicTest {

    /** Posts a topic as the manager and opens his forum list. */
    static DiscusionForumListingActivity posted(String title) {
        // Publishing reads the login saved in prefs, so login comes first; Forum.list then logs in
        // again and opens the list from Home.
        Forum.login(App.MANAGER, App.MANAGER_PASSWORD);
        Forum.publish(title);
        return Forum.list(App.MANAGER, App.MANAGER_PASSWORD);
    }

    @Test
    public void managerClosesAndReopensATopic() {
        String title = "Pool hours " + System.nanoTime() % 1000000;
        DiscusionForumListingActivity mark = posted(title);
        View detail = Forum.open(mark, Forum.current(mark), title);
        // A topic published with audience "All" is expected to show as "All Residents".
        assertEquals("All Residents", Forum.text(detail, R.id.tv_audience));
        assertEquals(List.of("Edit", "Delete", "Close", "Report", "Help"), Forum.items(detail));
        Forum.menu(detail, "Close");
        App.waitForToast("The topic has been closed.");
        assertTrue(App.texts(Forum.row(Forum.closed(mark), title)).contains("Status: Close"));
        // A closed topic must leave the current list as well as appear in the closed one.
        assertNull(Views.row(Forum.current(mark), title));

        // Opened from the closed list, the detail names who closed the topic, and the menu offers
        // Reopen in place of Close.
        View closed = Forum.open(mark, Forum.closed(mark), title);
        assertEquals("Closed by Mark Manager", Forum.text(closed, R.id.closedBy));
        assertEquals(List.of("Edit", "Delete", "Reopen", "Report", "Help"), Forum.items(closed));
        Forum.menu(closed, "Reopen");
        App.waitForToast("The topic has been reopened.");
        Forum.row(Forum.current(mark), title);
        assertNull(Views.row(Forum.closed(mark), title));
    }

    @Test
    public void managerEditsATopic() {
        String title = "Dog park " + System.nanoTime() % 1000000;
        DiscusionForumListingActivity mark = posted(title);
        View detail = Forum.open(mark, Forum.current(mark), title);
        Forum.menu(detail, "Edit");
        // Edit opens a separate screen, which loads the topic before its title and audience fields
        // are read.
        DiscussionForumActivity edit = App.follow(DiscussionForumActivity.class);
        Forum.loaded();
        assertEquals(title, Forum.text(edit.getWindow().getDecorView(), R.id.ev_title));
        assertTrue(((RadioButton) edit.findViewById(R.id.all)).isChecked());
        // The new title replaces the old one, and tapping the create button sends it as an update.
        App.type(edit, R.id.ev_title, title + " moved");
        Views.tap(edit.findViewById(R.id.tv_createnotification));
        App.waitForToast("The topic has been updated.");

        // Back on the list screen, the detail in front reloads with the new title; rv_leftClick
        // then returns to the list, whose row must show the new title too.
        App.waitFor("the new title", () -> (title + " moved").equals(Forum.text(Views.top(mark), R.id.titlee)));
        Forum.loaded();
        Views.tap(Views.top(mark).findViewById(R.id.rv_leftClick));
        Forum.row(Forum.current(mark), title + " moved");
    }

    @Test
    public void managerDeletesATopic() {
        String title = "Old notice board " + System.nanoTime() % 1000000;
        DiscusionForumListingActivity mark = posted(title);
        Forum.menu(Forum.open(mark, Forum.current(mark), title), "Delete");
        App.waitForToast("The topic has been deleted.");
        // After deleting, the screen returns to the list, which is detected by rv_current
        // appearing again.
        App.waitFor("the list back", () -> Views.top(mark).findViewById(R.id.rv_current) != null);

        DiscusionForumListingActivity again = Forum.list(App.MANAGER, App.MANAGER_PASSWORD);
        // Waiting for the known closed row shows that the lists have loaded; without it, the
        // assertNull below would pass before any rows existed.
        Forum.row(Forum.closed(again), "Parking rules");
        assertNull(Views.row(Forum.current(again), title));
    }
}

/*
 * Checks the forum list end to end. A manager posts a topic through the app's own presenter, and
 * other accounts then log in, open the list from Home and read each row's status and "New" marks.
 * The comment mark is traced across accounts: a neighbour comments, the manager's row shows "New
 * Comment", and the neighbour's own row does not. The second test posts eleven topics and checks
 * that the list shows ten and brings in the rest after "Load more".
 */
package com.taldato.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.forum.DiscusionForumListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ForumListTest {

    @Test
    public void forumTileListsCurrentAndClosedTopicsWithTheirMarks() {
        // The nanosecond suffix, kept below one million, makes the title differ between runs, so a
        // row left by an earlier run with the same prefix is not matched.
        String title = "Bike shed " + System.nanoTime() % 1000000;
        // Forum.publish reads the login that is saved in prefs, so the manager logs in before
        // posting.
        Forum.login(App.MANAGER, App.MANAGER_PASSWORD);
        assertEquals("The topic has been sent.", Forum.publish(title));

        DiscusionForumListingActivity nina = Forum.list(Forum.NEIGHBOUR, Forum.NEIGHBOUR_PASSWORD);
        View row = Forum.row(Forum.current(nina), title);
        List<String> texts = App.texts(row);
        assertTrue(texts.toString(), texts.contains("New") && texts.contains("Status: Open"));
        // A closed topic the test expects to exist already; closed rows carry "Status: Close" and
        // no "New" mark.
        View closed = Forum.row(Forum.closed(nina), "Parking rules");
        assertTrue(App.texts(closed).contains("Status: Close"));
        assertFalse(App.texts(closed).contains("New"));
        // The neighbour is the last to log in, so the comment is hers; the topic id comes from the
        // row's "#FOR" text.
        Forum.comment(Forum.id(row), "Count me in.");

        // A fresh login as the manager, whose topic now has someone else's comment, is expected to
        // show the mark.
        DiscusionForumListingActivity mark = Forum.list(App.MANAGER, App.MANAGER_PASSWORD);
        assertTrue(App.texts(Forum.row(Forum.current(mark), title)).contains("New Comment"));
        DiscusionForumListingActivity again = Forum.list(Forum.NEIGHBOUR, Forum.NEIGHBOUR_PASSWORD);
        assertFalse(App.texts(Forum.row(Forum.current(again), title)).contains("New Comment"));
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        String first = "Page topic " + System.nanoTime() % 1000000;
        Forum.login(App.MANAGER, App.MANAGER_PASSWORD);
        // i runs from 0 to 10, which gives eleven topics: the plain title, then "#1" to "#10".
        for (int i = 0; i <= 10; i++) Forum.publish(i == 0 ? first : first + " #" + i);

        DiscusionForumListingActivity screen = Forum.list(App.RESIDENT, App.RESIDENT_PASSWORD);
        RecyclerView current = Forum.current(screen);
        // Waiting for the "#10" row makes sure the first page has arrived before its rows are
        // counted.
        Forum.row(current, first + " #10");
        assertEquals(10, current.getAdapter().getItemCount());
        // With ten rows on the first page, the plain title is expected to be left for the next
        // one.
        assertNull(Views.row(current, first));
        // "Load more" is found by its text anywhere in the shown top view, and it must be visible.
        View more = Forum.shown(Views.top(screen), "Load more");
        assertNotNull(more);
        Views.tap(more);
        Forum.row(current, first);
        assertTrue(current.getAdapter().getItemCount() > 10);
        Forum.row(current, first + " #1");
    }
}

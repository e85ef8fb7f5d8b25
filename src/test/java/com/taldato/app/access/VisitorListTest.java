/*
 * A Robolectric test opens the manager's visitor list and waits for it to fill. It checks one
 * row's texts, then types a search to narrow the list and clears the search to restore it. The
 * list fills asynchronously, so every check waits on the adapter's count or on a row appearing.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitorListTest {

    @Test
    public void listShowsTheVisitorsAndSearchKeepsTheMatchingNames() {
        AccessControlActivity access = Access.list(App.MANAGER);
        RecyclerView list = Access.list(access);
        // Rows arrive after a reply, so the test waits for the row to exist before reading it.
        App.waitFor("the visitors", () -> Access.row(list, "Gary Gardener") != null);
        // These are the row's texts in view order.
        assertEquals("[Gary Gardener, +27 831112222, CA 123-456, Jan 01, 07:30]",
                App.texts(Access.row(list, "Gary Gardener")).toString());
        // The full count is recorded so clearing the search can be checked against it.
        int all = list.getAdapter().getItemCount();
        assertTrue(all >= 7);

        ((TextView) Access.top(access).findViewById(R.id.search)).setText("gar");
        App.waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Gary Gardener", App.texts(Access.row(list, "Gary Gardener")).get(0));
        ((TextView) Access.top(access).findViewById(R.id.search)).setText("");
        App.waitFor("all visitors", () -> list.getAdapter().getItemCount() == all);
    }
}

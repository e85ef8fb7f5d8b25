/*
 * Follows a resident through a forum topic: reading its detail, opening its comments, and posting
 * a text comment and then a photo. It also checks that a closed topic is read-only, and that the
 * "New Comment" mark clears once the manager has opened the comments. That last check goes through
 * a boolean the app keeps in prefs under "forum". The helpers comments and list open the comments
 * screen and fetch its list, which both the detail and the comments screen hold under the same id.
 */
package com.taldato.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.forum.DiscusionForumListingActivity;
import com.taldato.app.view.activity.ticket.ViewFullCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenTopicTest {

    /** Opens the topic's comments from its detail. */
    static ViewFullCommentActivity comments(View detail) {
        // Tapping sendcomment on the detail opens the comments screen; Forum.loaded then waits for
        // its spinner dialog to close.
        Views.tap(detail.findViewById(R.id.sendcomment));
        ViewFullCommentActivity screen = App.follow(ViewFullCommentActivity.class);
        Forum.loaded();
        return screen;
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.commentslist);
    }

    @Test
    public void residentReadsATopicAndCommentsWithTextAndAPhoto() {
        String title = "Garden day " + System.nanoTime() % 1000000;
        Forum.login(App.MANAGER, App.MANAGER_PASSWORD);
        Forum.publish(title);

        DiscusionForumListingActivity rita = Forum.list(App.RESIDENT, App.RESIDENT_PASSWORD);
        View detail = Forum.open(rita, Forum.current(rita), title);
        // For a resident the author is the manager, and the menu, audience and closed-by line are
        // all hidden.
        assertEquals("Mark Manager", Forum.text(detail, R.id.userName));
        assertEquals(title, Forum.text(detail, R.id.description).trim());
        assertFalse(detail.findViewById(R.id.option_image).isShown());
        assertFalse(detail.findViewById(R.id.tv_audience).isShown());
        assertFalse(detail.findViewById(R.id.closedBy).isShown());

        ViewFullCommentActivity screen = comments(detail);
        assertTrue(screen.findViewById(R.id.sendcomment).isShown());
        // A send with an empty message is expected to leave the comment list without an adapter.
        Views.tap(screen.findViewById(R.id.send));
        assertEquals(null, list(screen.getWindow().getDecorView()).getAdapter());
        App.type(screen, R.id.edt_message, "I can bring plants.");
        // The text comment is sent first; iv_add and App.picture then attach a photo, whose
        // preview must show before the second send.
        Views.tap(screen.findViewById(R.id.send));
        Views.tap(screen.findViewById(R.id.iv_add));
        App.picture(screen);
        App.waitFor("the preview", () -> screen.findViewById(R.id.rl_commentImageView).isShown());
        Views.tap(screen.findViewById(R.id.send));
        // The message field showing again marks the end of both the upload and the comment.
        App.waitFor("the upload and the comment", () -> screen.findViewById(R.id.edt_message).isShown());
        Forum.loaded();

        // Back on the topic: it has reloaded with both comments from the stand-in.
        App.waitFor("both comments", () -> list(detail).getAdapter().getItemCount() == 2);
        // The author's name begins one of the row's texts rather than making up the whole text, so
        // it is matched with startsWith.
        View text = Forum.row(list(detail), "I can bring plants.");
        assertTrue(App.texts(text).toString(), App.texts(text).stream().anyMatch(t -> t.startsWith("Rita Resident")));
        // Row 1 may not be laid out until it has been scrolled to, so the test waits for its view
        // holder before checking the photo.
        list(detail).scrollToPosition(1);
        App.waitFor("the photo", () -> list(detail).findViewHolderForAdapterPosition(1) != null);
        assertTrue(list(detail).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_myMessage).isShown());
    }

    @Test
    public void aClosedTopicIsReadOnly() {
        String title = "Open house " + System.nanoTime() % 1000000;
        Forum.login(App.MANAGER, App.MANAGER_PASSWORD);
        // A fresh open topic is posted so it can be contrasted with the closed one below.
        Forum.publish(title);

        DiscusionForumListingActivity rita = Forum.list(App.RESIDENT, App.RESIDENT_PASSWORD);
        // "Parking rules" is a closed topic the test expects to exist; its comments screen must
        // hide the send bar.
        View closed = Forum.open(rita, Forum.closed(rita), "Parking rules");
        assertEquals("Closed by Mark Manager", Forum.text(closed, R.id.closedBy));
        ViewFullCommentActivity readOnly = comments(closed);
        assertFalse(readOnly.findViewById(R.id.sendcomment).isShown());

        // The first tap goes back from the comments, the second from the detail to the list,
        // before the open topic is tried.
        Views.tap(readOnly.findViewById(R.id.rv_left));
        Views.tap(closed.findViewById(R.id.rv_leftClick));
        View open = Forum.open(rita, Forum.current(rita), title);
        assertFalse(open.findViewById(R.id.closedBy).isShown());
        assertTrue(comments(open).findViewById(R.id.sendcomment).isShown());
    }

    @Test
    public void readingTheCommentsMarksTheLastOneRead() {
        String title = "Lift repairs " + System.nanoTime() % 1000000;
        Forum.login(App.MANAGER, App.MANAGER_PASSWORD);
        Forum.publish(title);
        DiscusionForumListingActivity nina = Forum.list(Forum.NEIGHBOUR, Forum.NEIGHBOUR_PASSWORD);
        // A neighbour comments so that the manager's row gets "New Comment".
        Forum.comment(Forum.id(Forum.row(Forum.current(nina), title)), "The lift on block B is stuck.");

        DiscusionForumListingActivity mark = Forum.list(App.MANAGER, App.MANAGER_PASSWORD);
        assertTrue(App.texts(Forum.row(Forum.current(mark), title)).contains("New Comment"));
        ViewFullCommentActivity screen = comments(Forum.open(mark, Forum.current(mark), title));
        Forum.row(list(screen.getWindow().getDecorView()), "The lift on block B is stuck.");
        // The flag is read with a default of true, so the wait ends only after the app has stored
        // false for it.
        App.waitFor("the comment marked read", () -> !Prefs.getBoolean("forum", true));

        DiscusionForumListingActivity again = Forum.list(App.MANAGER, App.MANAGER_PASSWORD);
        assertFalse(App.texts(Forum.row(Forum.current(again), title)).contains("New Comment"));
    }
}

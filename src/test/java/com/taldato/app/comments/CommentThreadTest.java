/*
 * Exercises request comment threads opened from a push about the request. Each thread type lists
 * its comments and takes a new one that is still there when the thread is opened again. After a
 * comment, one tap on the detail's comment list starts exactly one thread screen. A picked photo
 * is posted as an image comment, and an empty send changes nothing. Comments builds the detail and
 * thread screens, while Chat.tap and the App helpers tap, type and wait.
 */
package com.taldato.app.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.chat.Chat;
import com.taldato.app.comments.Comments.Thread;
import com.taldato.app.view.activity.notificationdetail.NotificationDetailActivity;
import com.taldato.app.view.activity.ticket.ViewFullCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CommentThreadTest {

    @Test
    public void eachRequestsThreadListsItsCommentsAndTakesANewOne() {
        // Comments.row waits until the seeded comment is listed, so these two lines check that
        // existing comments load before any are added.
        Comments.row(Comments.open(Thread.REPORT), "The plumber is on his way.");
        Comments.row(Comments.open(Thread.FORUM), "A braai by the pool would be great.");
        for (Thread thread : Thread.values()) {
            String text = "Noted, thanks (" + thread + " " + System.nanoTime() + ")";
            // Every pass starts from a fresh push, logged in as the account the Thread constant
            // names.
            NotificationDetailActivity detail = Comments.detail(thread);
            ViewFullCommentActivity screen = Comments.comments(detail, thread);
            App.type(screen, R.id.edt_message, text);
            Chat.tap(screen.findViewById(R.id.send));
            Comments.row(screen, text);
            // Back on the detail screen and into the thread again: the list comes from the server.
            View kept = Comments.row(Comments.comments(detail, thread), text);
            // mymessagelayout is the writer's own layout, so seeing it means the server's copy
            // came back tied to the account that wrote it.
            assertTrue(thread + " shows it as the writer's", kept.findViewById(R.id.mymessagelayout).isShown());
        }
    }

    /** A new comment reloads the report's and the claim's detail; one tap on its comments still opens the thread once. */
    @Test
    public void aTapOnTheDetailsCommentsOpensTheThreadOnceAfterAComment() {
        for (Thread thread : new Thread[]{Thread.REPORT, Thread.INSURANCE}) {
            NotificationDetailActivity detail = Comments.detail(thread);
            ViewFullCommentActivity screen = Comments.comments(detail, thread);
            String text = "On it (" + System.nanoTime() + ")";
            App.type(screen, R.id.edt_message, text);
            Chat.tap(screen.findViewById(R.id.send));
            Comments.row(screen, text);
            // Finishing the thread returns to the detail, whose comment list is then expected to
            // fill again.
            screen.finish();
            RecyclerView shown = detail.findViewById(R.id.commentslist);
            App.waitFor("the detail's comments", () -> shown.getChildCount() > 0);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
            View row = shown.getChildAt(0);
            // The centre of the first row in the list's own coordinates; for a row at top 0 with
            // height 120 and width 1080, the point is (540, 60).
            float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            // A down and an up at one point 50 ms apart, sent through the list's touch dispatch
            // rather than performClick, so every handler that reacts to a touch on the list gets
            // the tap.
            shown.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            shown.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            int opened = 0;
            // Counts only starts of the thread screen; if two handlers each started it, opened
            // would be 2 and the assertion fails.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (ViewFullCommentActivity.class.getName().equals(i.getComponent().getClassName())) opened++;
            }
            assertEquals(thread.toString(), 1, opened);
        }
    }

    @Test
    public void aPhotoIsUploadedAndPostedAsAComment() throws IOException {
        NotificationDetailActivity detail = Comments.detail(Thread.INSURANCE);
        ViewFullCommentActivity screen = Comments.comments(detail, Thread.INSURANCE);
        // iv_add opens the image pick that App.picture then answers with a picture.
        Chat.tap(screen.findViewById(R.id.iv_add));
        App.picture(screen);
        App.waitFor("the preview", () -> screen.findViewById(R.id.rl_commentImageView).isShown());
        // While the photo preview is shown, the text field is hidden.
        assertFalse(screen.findViewById(R.id.edt_message).isShown());
        Chat.tap(screen.findViewById(R.id.send));
        // The upload is done once the preview is gone and the text field is back.
        App.waitFor("the upload and the comment", () -> !screen.findViewById(R.id.rl_commentImageView).isShown()
                && screen.findViewById(R.id.edt_message).isShown());

        // Reopening the thread loads the list again, so the photo comment read below is the
        // server's copy.
        RecyclerView list = Comments.list(Comments.comments(detail, Thread.INSURANCE));
        // The new comment is expected last: with 8 comments, the index is 7.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        App.waitFor("the last comment", () -> list.findViewHolderForAdapterPosition(last) != null);
        View row = list.findViewHolderForAdapterPosition(last).itemView;
        // An image comment shows img_myMessage and hides the text view my_message.
        assertTrue(row.findViewById(R.id.img_myMessage).isShown());
        assertFalse(row.findViewById(R.id.my_message).isShown());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        NotificationDetailActivity detail = Comments.detail(Thread.REPORT);
        ViewFullCommentActivity screen = Comments.comments(detail, Thread.REPORT);
        // The baseline count is taken from the loaded thread before the empty send.
        int before = Comments.list(screen).getAdapter().getItemCount();
        Chat.tap(screen.findViewById(R.id.send));
        assertEquals(before, Comments.list(screen).getAdapter().getItemCount());
        // Reopening the thread compares against the reloaded list as well as the screen already
        // open.
        assertEquals(before, Comments.list(Comments.comments(detail, Thread.REPORT)).getAdapter().getItemCount());
    }
}

/*
 * Checks content reporting, both from a comment thread's option menu and from a chat message's
 * long-press menu. Both paths open a report dialog, and send fills in the details, submits and
 * waits until the form hides and the confirmation stays shown. The thread test also checks that
 * submitting with no details shows a toast and keeps the form.
 */
package com.taldato.app.comments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.chat.Chat;
import com.taldato.app.comments.Comments.Thread;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportContentTest {

    /** Writes the report in the open dialog, sends it and waits for the report server's answer. */
    static void send(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.reportText)).setText(text);
        // rl_additional_user_action is the dialog's submit control.
        Chat.tap(dialog.findViewById(R.id.rl_additional_user_action));
        // This runs right after the tap, before the answer is awaited, so the confirmation text
        // must already be in reportSubmittedLayout; only which layout is shown changes later.
        assertTrue(App.texts(dialog.findViewById(R.id.reportSubmittedLayout)).contains("Report sent"));
        // The form layout is hidden once the answer arrives, so its visibility marks the end of
        // the request.
        App.waitFor("the report server's answer", () -> !dialog.findViewById(R.id.reportLayout).isShown());
        assertTrue(dialog.findViewById(R.id.reportSubmittedLayout).isShown());
    }

    @Test
    public void aCommentThreadIsReportedAndTheDialogSaysSo() {
        // option_image on the thread screen opens the report dialog, which getLatestDialog then
        // returns.
        Comments.open(Thread.REPORT).findViewById(R.id.option_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clears earlier toasts so the wait below can only be met by the toast from this submit.
        ShadowToast.reset();
        Chat.tap(dialog.findViewById(R.id.rl_additional_user_action));
        App.waitForToast("Please enter details to report the violation!");
        assertTrue("an empty report is not sent", dialog.findViewById(R.id.reportLayout).isShown());
        assertFalse(dialog.findViewById(R.id.reportSubmittedLayout).isShown());

        send(dialog, "This thread contains a phone number of a minor.");
    }

    @Test
    public void aChatMessageIsReportedFromItsMenu() {
        // The nanoTime suffix keeps the message unique so its row can be found among older ones.
        String text = "Call me on this number " + System.nanoTime();
        ChatActivity chats = Chat.tile(App.RESIDENT, App.RESIDENT_PASSWORD, "CHAT", ChatActivity.class);
        RecyclerView list = chats.findViewById(R.id.rv_conversations);
        App.waitFor("Nina's conversation", () -> Chat.row(list, "Nina Neighbour") != null);
        Chat.tap(Chat.row(list, "Nina Neighbour").findViewById(R.id.parent_lay));
        ActivityUserMessageListFirebase screen = App.follow(ActivityUserMessageListFirebase.class);
        App.type(screen, R.id.edtChatMessage, text);
        Chat.tap(screen.findViewById(R.id.tvChatSend));
        RecyclerView messages = screen.findViewById(R.id.lstUserListMsg);
        App.waitFor("the message", () -> Chat.row(messages, text) != null);

        View bubble = Chat.row(messages, text).findViewById(R.id.linSender);
        // A long press on the writer's own bubble shows a popup menu.
        bubble.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's listener is invoked directly with the report item, the same path a tap on
        // that item takes.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_report));
        send(ShadowDialog.getLatestDialog(), "Spam in the chat.");
    }
}

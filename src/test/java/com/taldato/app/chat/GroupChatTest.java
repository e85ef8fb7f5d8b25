/*
 * Has a manager write in the management group and checks three effects. The message appears with
 * its sender named. The stored copy under managementchat/1 gains a numeric chat_id from the
 * server. The unread chat count drops by one.
 */
package com.taldato.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @Test
    public void aManagerWritesInTheManagementGroupAndItsMessagesAreRead() {
        // nanoTime makes the text unique, so the lookups below cannot match a message from an
        // earlier run.
        String text = "Gate code changes on Monday " + System.nanoTime();
        ChatActivity chats = Chat.tile(App.MANAGER, App.MANAGER_PASSWORD, "CHAT", ChatActivity.class);
        // The unread count is read before the group is opened, as the baseline for the final
        // check.
        int unread = Chat.unreadChats("2");
        assertTrue("the board message is unread", unread > 0);
        Chat.tap(chats.findViewById(R.id.team_chat));
        ActivityUserMessageListFirebase group = App.follow(ActivityUserMessageListFirebase.class);
        // The loader is captured right after the group opens, so the wait below watches that
        // dialog and not a later one.
        Dialog loader = ShadowDialog.getLatestDialog();
        App.waitFor("the loader down, though the group may have no message yet", () -> !loader.isShowing());
        assertEquals("Management Group", ((TextView) group.findViewById(R.id.titleTxt)).getText().toString());
        App.type(group, R.id.edtChatMessage, text);
        Chat.tap(group.findViewById(R.id.tvChatSend));

        RecyclerView messages = group.findViewById(R.id.lstUserListMsg);
        App.waitFor("the message in the group", () -> Chat.row(messages, text) != null);
        assertTrue("senders are named in the group", App.texts(Chat.row(messages, text)).contains("Mark Manager"));
        // The database returns whole numbers as Long, so instanceof Long means the server's id has
        // been written back.
        App.waitFor("the server's chat id patched in", () -> Chat.message(text, "managementchat/1").get("chat_id") instanceof Long);
        // Opening the group marks its unread message read, so the count falls by exactly one.
        App.waitFor("the group marked read", () -> Chat.unreadChats("2") == unread - 1);
    }
}

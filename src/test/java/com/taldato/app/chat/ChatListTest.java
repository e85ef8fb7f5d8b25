/*
 * Covers the chat screen reached from Home's CHAT tile. It checks that managers are listed apart
 * with role, unit and unread badge, and that residents appear among the conversations. It also
 * checks that opening a manager's conversation clears the badge, that search finds an estate mate,
 * and that a push tap reaches the same screen. Lists fill asynchronously from the server and the
 * chat database, so rows are found with Chat.row, which scrolls through each RecyclerView, inside
 * App.waitFor polls.
 */
package com.taldato.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;
import com.taldato.app.view.activity.user_msg_n_search.EstateSearchNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    @Test
    public void theChatTileListsTheManagementAndTheConversations() {
        ChatActivity chat = Chat.tile(App.RESIDENT, App.RESIDENT_PASSWORD, "CHAT", ChatActivity.class);
        RecyclerView conversations = chat.findViewById(R.id.rv_conversations);
        App.waitFor("the conversations", () -> Chat.row(conversations, "Nina Neighbour") != null);
        assertTrue(App.texts(Chat.row(conversations, "Nina Neighbour")).contains("Unit No. A2"));
        View mark = Chat.row(chat.findViewById(R.id.rv_management), "Mark Manager");
        assertTrue(App.texts(mark).containsAll(List.of("Estate Manager", "Unit No. B1")));
        // The manager must appear only in the management list.
        assertNull("a manager is listed apart, not among the conversations", Chat.row(conversations, "Mark Manager"));
        // The logged-in user is a resident, so the management group entry is hidden.
        assertEquals("only managers have the management group", View.GONE, chat.findViewById(R.id.team_chat).getVisibility());
        // The manager's row starts with exactly one unread message.
        assertEquals(1, Chat.count(mark));

        Chat.tap(mark.findViewById(R.id.parent_lay));
        ActivityUserMessageListFirebase conversation = App.follow(ActivityUserMessageListFirebase.class);
        assertEquals("Mark Manager", ((TextView) conversation.findViewById(R.id.titleTxt)).getText().toString());
        // A visible send area means the user can reply in this conversation.
        assertTrue(conversation.findViewById(R.id.sendcomment).isShown());
        // the seeded conversation shows, and reading it clears its count
        RecyclerView messages = conversation.findViewById(R.id.lstUserListMsg);
        App.waitFor("the seeded messages", () -> Chat.row(messages, "Thanks Rita, a technician is on the way.") != null);
        // The chat screen stays underneath the conversation, so its management list is polled
        // until the badge reads 0.
        RecyclerView management = chat.findViewById(R.id.rv_management);
        App.waitFor("Mark's messages marked read", () -> Chat.row(management, "Mark Manager") != null
                && Chat.count(Chat.row(management, "Mark Manager")) == 0);
    }

    @Test
    public void searchingAnEstateMateOpensAChatWithThem() {
        ChatActivity chat = Chat.tile(App.RESIDENT, App.RESIDENT_PASSWORD, "CHAT", ChatActivity.class);
        Chat.tap(chat.findViewById(R.id.search_layout));
        EstateSearchNew search = App.follow(EstateSearchNew.class);
        App.type(search, R.id.et_search, "nina");
        Chat.tap(search.findViewById(R.id.iv_search));
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // Both conditions are awaited, because the results must show the match and also leave out
        // other people.
        App.waitFor("Nina alone among the results", () -> Chat.row(results, "Nina Neighbour") != null
                && Chat.row(results, "Mark Manager") == null);

        Chat.tap(Chat.row(results, "Nina Neighbour"));
        ActivityUserMessageListFirebase conversation = App.follow(ActivityUserMessageListFirebase.class);
        assertEquals("Nina Neighbour", ((TextView) conversation.findViewById(R.id.titleTxt)).getText().toString());
        assertTrue(conversation.findViewById(R.id.sendcomment).isShown());
    }

    @Test
    public void aChatPushOpensTheChatList() {
        // The extras alternate key and value; this push carries only the notification type.
        ChatActivity chat = Chat.push(App.RESIDENT, App.RESIDENT_PASSWORD, ChatActivity.class, "notificationType", "3");
        RecyclerView conversations = chat.findViewById(R.id.rv_conversations);
        App.waitFor("the conversations", () -> Chat.row(conversations, "Nina Neighbour") != null);
    }
}

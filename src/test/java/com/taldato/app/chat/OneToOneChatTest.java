/*
 * Runs a one-to-one chat end to end under Robolectric. One resident logs in, opens the
 * conversation with the other from the CHAT tile, sends a text and checks its bubble and the
 * stored record under either conversation path. The other resident then sees an unread count,
 * opens the conversation and sees the message as received, and the count drops to zero. A second
 * test taps send with an empty field and checks that neither the stored messages nor the on-screen
 * list grows.
 */
package com.taldato.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OneToOneChatTest {

    /**
     * Credentials of the second account; the other side of every conversation here logs in with
     * App.RESIDENT.
     */
    private static final String NEIGHBOUR = "neighbour@taldato.example";
    private static final String NEIGHBOUR_PASSWORD = "neighbour123";
    /** Nina (resident 3, role 3) and Rita (resident 1, role 3): the conversation is keyed by whoever wrote first. */
    private static final String[] PATHS = {"chat/3_3_1_3", "chat/1_3_3_3"};

    @Test
    public void aSentMessageIsStoredShownAndReadByTheOtherResident() {
        // The nanoTime suffix makes the text unique, so Chat.row and Chat.message find this run's
        // message and not one left on the same data by an earlier run.
        String text = "Are you home tonight? " + System.nanoTime();
        ChatActivity ninaChats = Chat.tile(NEIGHBOUR, NEIGHBOUR_PASSWORD, "CHAT", ChatActivity.class);
        RecyclerView ninaList = ninaChats.findViewById(R.id.rv_conversations);
        App.waitFor("Rita in Nina's conversations", () -> Chat.row(ninaList, "Rita Resident") != null);
        // The tap goes to parent_lay inside the row, not to the row view itself.
        Chat.tap(Chat.row(ninaList, "Rita Resident").findViewById(R.id.parent_lay));
        ActivityUserMessageListFirebase ninaSide = App.follow(ActivityUserMessageListFirebase.class);
        App.type(ninaSide, R.id.edtChatMessage, text);
        Chat.tap(ninaSide.findViewById(R.id.tvChatSend));

        RecyclerView messages = ninaSide.findViewById(R.id.lstUserListMsg);
        App.waitFor("the message on Nina's screen", () -> Chat.row(messages, text) != null);
        // linSender is the outgoing bubble, so its being shown means the row was drawn as the
        // writer's own.
        assertTrue(Chat.row(messages, text).findViewById(R.id.linSender).isShown());
        // The stored record only counts as complete once chat_id is a Long; checking the other
        // fields before that could read a record the send has not finished.
        App.waitFor("the server's chat id patched in", () -> Chat.message(text, PATHS).get("chat_id") instanceof Long);
        Map<String, Object> stored = Chat.message(text, PATHS);
        assertEquals("3", stored.get("sender_id"));
        // Expects a two-digit day, a capitalised month word, a four-digit year, then an hour of
        // one or two digits with two-digit minutes and seconds.
        assertTrue(String.valueOf(stored.get("msg_date")).matches("\\d\\d-[A-Z][a-z]+-\\d{4} \\d{1,2}:\\d\\d:\\d\\d"));

        ChatActivity ritaChats = Chat.tile(App.RESIDENT, App.RESIDENT_PASSWORD, "CHAT", ChatActivity.class);
        RecyclerView ritaList = ritaChats.findViewById(R.id.rv_conversations);
        App.waitFor("Nina's conversation", () -> Chat.row(ritaList, "Nina Neighbour") != null);
        // The count is read before the conversation is opened; opening it is what should clear it.
        assertTrue("unread from Nina", Chat.count(Chat.row(ritaList, "Nina Neighbour")) > 0);
        Chat.tap(Chat.row(ritaList, "Nina Neighbour").findViewById(R.id.parent_lay));
        ActivityUserMessageListFirebase ritaSide = App.follow(ActivityUserMessageListFirebase.class);
        RecyclerView received = ritaSide.findViewById(R.id.lstUserListMsg);
        App.waitFor("the message on Rita's screen", () -> Chat.row(received, text) != null);
        // linRecieve is the incoming bubble, the other half of the check at the sender's side.
        assertTrue(Chat.row(received, text).findViewById(R.id.linRecieve).isShown());
        // ritaList still belongs to the conversations screen opened earlier, so this waits for
        // that list to redraw the row with a zero count after the messages are read.
        App.waitFor("Nina's messages marked read", () -> Chat.row(ritaList, "Nina Neighbour") != null
                && Chat.count(Chat.row(ritaList, "Nina Neighbour")) == 0);
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        ChatActivity chats = Chat.tile(App.RESIDENT, App.RESIDENT_PASSWORD, "CHAT", ChatActivity.class);
        // This test reaches the conversation through the management list, rv_management, not
        // rv_conversations.
        RecyclerView list = chats.findViewById(R.id.rv_management);
        App.waitFor("the management", () -> Chat.row(list, "Mark Manager") != null);
        Chat.tap(Chat.row(list, "Mark Manager").findViewById(R.id.parent_lay));
        ActivityUserMessageListFirebase screen = App.follow(ActivityUserMessageListFirebase.class);
        // The baseline is read from storage before the tap, so any message the tap stored would
        // raise the second count.
        int before = Chat.messages("chat/1_3_2_14").size();
        Chat.tap(screen.findViewById(R.id.tvChatSend));
        // The condition holds at once; the call serves only as a pause between the tap and the
        // second count.
        App.waitFor("a moment", () -> true);
        assertEquals(before, Chat.messages("chat/1_3_2_14").size());
        RecyclerView messages = screen.findViewById(R.id.lstUserListMsg);
        // The list may have no adapter yet when the conversation is empty; either way it must not
        // show more rows than were stored before.
        assertTrue(messages.getAdapter() == null || messages.getAdapter().getItemCount() == before);
    }
}

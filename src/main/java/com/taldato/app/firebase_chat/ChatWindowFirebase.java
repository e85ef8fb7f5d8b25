/*
 * Shows one chat thread stored under the Realtime Database node message/1 and lets the user add to
 * it. onCreate inflates the screen, initializes Firebase, wires the send button and then calls
 * getConersation, which builds the list and attaches a child listener. Each message that listener
 * reports is appended to the Conversation that the adapter also reads, so the two share that list.
 * sendMessage pushes to the same node, and a sent message appears only when the listener reports
 * it back. onDestroy detaches the listener.
 */
package com.taldato.app.firebase_chat;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public class ChatWindowFirebase extends ListActivity {

    public static final int VIEW_TYPE_USER_MESSAGE = 0;
    public static final int VIEW_TYPE_FRIEND_MESSAGE = 1;
    private Conversation conversation;
    private ListMessageAdapter adapter;
    private RecyclerView recyclerChat;
    private LinearLayoutManager linearLayoutManager;
    private ChildEventListener messageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_window_firebase);
        // Initialization comes before every FirebaseDatabase.getInstance call below, which needs a
        // default app to exist.
        FirebaseApp.initializeApp(this);

        // Starts empty; the adapter holds this same object, so rows appear only as the listener
        // adds to it.
        conversation = new Conversation();

        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        getConersation();
    }

    private void getConersation() {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false
        );
        recyclerChat = findViewById(R.id.recyclerChat);
        recyclerChat.setLayoutManager(linearLayoutManager);
        // sendMessage writes as sender "1", so those messages show as the user's own. This node
        // keeps no read state, so there is nothing to mark read when the last row shows.
        adapter = new ListMessageAdapter(this, conversation, "1", () -> { }, null, null);
        // The listener is kept in a field so onDestroy can detach it; on attach, onChildAdded
        // fires once for every existing child in key order, then once for each new one.
        FirebaseDatabase.getInstance().getReference().child("message/1").addChildEventListener(messageListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Each child is read as a map, so a missing key leaves that Message field null,
                // and a non-string value makes its cast throw.
                if (dataSnapshot.getValue() != null) {
                    HashMap mapMessage =  (HashMap) dataSnapshot.getValue();
                    Message newMessage = new Message();
                    newMessage.sender_id = (String) mapMessage.get("sender_id");
                    newMessage.receiver_id = (String) mapMessage.get("receiver_id");
                    newMessage.message = (String) mapMessage.get("message");
                    newMessage.msg_date = (String) mapMessage.get("msg_date");

                    conversation.getListMessageData().add(newMessage);
                    adapter.notifyDataSetChanged();
                    // Keeps the newest message in view; with three messages this scrolls to
                    // position 2.
                    linearLayoutManager.scrollToPosition(conversation.getListMessageData().size() - 1);
                }
            }

            // Edits, removals and moves are ignored, so the list only grows.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                Log.e("TAG", "onCancelled: " + new Gson().toJson(databaseError));
            }
        });

        recyclerChat.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        if (messageListener != null) {
            // Detaching from the same path stops callbacks from adding to the list of a destroyed
            // screen.
            FirebaseDatabase.getInstance().getReference().child("message/1").removeEventListener(messageListener);
        }
        super.onDestroy();
    }

    private void sendMessage() {
        EditText editText = findViewById(R.id.editWriteMessage);
        String content = editText.getText().toString();
        // Only fully empty text is skipped; whitespace-only text is still sent.
        if (!content.equals("")) {
            Message message = new Message();
            message.message = content;
            message.sender_id = "1";
            message.receiver_id = "2";
            // Stored as epoch milliseconds in string form, not as a formatted date.
            message.msg_date = System.currentTimeMillis() + "";
            // push creates a child under a fresh time-ordered key, so messages keep their send
            // order.
            FirebaseDatabase.getInstance().getReference().child("message/1").push().setValue(message);
            editText.setText("");
        }
    }
}

/*
 * Shows one Firebase Realtime Database conversation, either a one-to-one chat under the "chat"
 * root or an estate's management group under "managementchat", and lets the user post to it.
 * onCreate reads the intent extras and the stored login, then getGroupListings scans the children
 * of the chosen root. When a child matches, getConversation attaches a listener that appends each
 * message to the shared Conversation list behind the adapter. sendMessage builds a Message, pushes
 * it to the node named by referenceChild and posts it to the REST backend; the reply's chat id is
 * written back onto the list entry and Firebase node with the same thread_id. Each attached
 * listener is kept with its reference so onDestroy can detach it.
 */
package com.taldato.app.view.activity.user_msg_n_search;

import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.firebase_chat.Conversation;
import com.taldato.app.firebase_chat.ListMessageAdapter;
import com.taldato.app.firebase_chat.Message;
import com.taldato.app.healper.RecyclerItemClickListener;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.UpdateChatReadMessages;
import com.taldato.app.model.ChatGroupResponse;
import com.taldato.app.model.ChatResponse;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.PostResponseNew;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.RestClient;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Passes itself to ListMessageAdapter as the UpdateChatReadMessages callback, so read-state
 * updates from the adapter go to the backend through updateChatReadMessages.
 */
public class ActivityUserMessageListFirebase extends AppCompatActivity implements UpdateChatReadMessages {

    @BindView(R.id.lstUserListMsg)
    RecyclerView recyclerView;

    @BindView(R.id.edtChatMessage)
    EditText edtChatMessage;

    @BindView(R.id.tvChatSend)
    ImageView tvChatSendBtn;

    @BindView(R.id.sendcomment)
    RelativeLayout sendcomment;
    @BindView(R.id.tv_message)
    CustomTextView tv_message;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.option_image)
    ImageView option_image;

    /**
     * Created fresh in getConversation before its listener is attached, so the scroll in
     * onChildAdded always has a layout manager to use.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the message list that the adapter shows and that the Firebase listeners and REST
     * callbacks change. It is created in onCreate before getGroupListings, because every listener
     * adds to it.
     */
    private Conversation conversation;
    private ListMessageAdapter adapter;
    /**
     * Parsed from the "loginresponse" JSON in Prefs; the methods below read the first entry of
     * getData() as the signed-in user.
     */
    private LoginResponse currentUser = null;
    CustomLoaderDialog customLoaderDialog;
    boolean isTeamChat;
    boolean isUserMessageList;
    /**
     * Read from the "message_list" extra; only the one-to-one paths use its ids and roles.
     */
    com.taldato.app.model.user_chat.Conversation userConversation;
    /**
     * myIdMyRole and otherIdOtherRole are the two possible key orders of a one-to-one chat.
     * referenceChild is the path of the message node, such as "chat/5_2_9_3". It stays empty until
     * a matching child is found or sendMessage fills it in.
     */
    String myIdMyRole = "", otherIdOtherRole = "", referenceChild = "", chatOrTeam, lastChatId = "", receiverName, senderName;
    ViewUtils viewUtils;
    /**
     * Maps each ChildEventListener to the reference it was added on, because removeEventListener
     * has to be called on that same reference.
     */
    private final HashMap<ChildEventListener, DatabaseReference> firebaseListeners = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message_list_firebase);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.problem);
        customLoaderDialog = new CustomLoaderDialog(this);
        // The loader stays up until the Firebase lookup in getGroupListings or getConversation
        // takes it down.
        customLoaderDialog.show(false);
        isTeamChat = getIntent().getBooleanExtra("isTeamChat", false);
        isUserMessageList = getIntent().getBooleanExtra("isUserMessageList", false);

        userConversation = (com.taldato.app.model.user_chat.Conversation) getIntent().getSerializableExtra("message_list");
        Gson gson = new Gson();
        currentUser = gson.fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        if (isTeamChat) {
            chatOrTeam = "managementchat";
            title.setText("Management Group");
        } else {
            chatOrTeam = "chat";
            // Conversation keys are "<id>_<role>_<id>_<role>", stored under either participant's order
            myIdMyRole = userConversation.getSenderId() + "_" + userConversation.getSenderRole() + "_" + userConversation.getReceiverId() + "_" + userConversation.getUserRole();
            // Example: sender 5 with role 2 and receiver 9 with role 3 give myIdMyRole "5_2_9_3"
            // and otherIdOtherRole "9_3_5_2". getGroupListings compares both with each child key,
            // ignoring case.
            otherIdOtherRole = userConversation.getReceiverId() + "_" + userConversation.getUserRole() + "_" + userConversation.getSenderId() + "_" + userConversation.getSenderRole();

            // Uses the full name when both parts exist, otherwise whichever part is non-null.
            // Backslashes are removed only from the title, so receiverName keeps them. When both
            // parts are null, receiverName stays null and the title keeps its layout text.
            if (userConversation.getName() != null && userConversation.getSurName() != null) {
                receiverName = userConversation.getName() + " " + userConversation.getSurName();
                title.setText((userConversation.getName() + " " + userConversation.getSurName()).replace("\\", ""));
            } else if (userConversation.getName() != null) {
                receiverName = userConversation.getName();
                title.setText(userConversation.getName().replace("\\", ""));
            } else if (userConversation.getSurName() != null) {
                receiverName = userConversation.getSurName();
                title.setText(userConversation.getSurName().replace("\\", ""));
            }
            // Runs after the title is set, so the stored name is the cleaned title text, not
            // receiverName.
            Prefs.putString("otherusername", title.getText().toString());
            Prefs.putString("otheruserimage", userConversation.getImage());
            if (currentUser != null && currentUser.getData() != null) {
                // Picks senderName the same way from the signed-in user; the adapter gets both
                // names in getConversation.
                if (currentUser.getData().get(0).getName() != null && currentUser.getData().get(0).getSurName() != null) {
                    senderName = currentUser.getData().get(0).getName() + " " + currentUser.getData().get(0).getSurName();
                } else if (currentUser.getData().get(0).getName() != null) {
                    senderName = currentUser.getData().get(0).getName();
                } else if (currentUser.getData().get(0).getSurName() != null) {
                    senderName = currentUser.getData().get(0).getSurName();
                }
            }
        }

        // Must run before getGroupListings, since its listeners add messages to this object.
        conversation = new Conversation();
        getGroupListings();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing status or status "3" skips this whole block, so the input row and notice
            // keep their layout visibility.
            String status = (String) extras.get("Other_user_status");
            if (status != null && !status.equalsIgnoreCase("3")) {
                if (currentUser != null && currentUser.getData() != null) {
                    // For role 14 the input row depends on the "Chat_prefrences" value being "1".
                    // For other roles it depends on the status being "1". Example: role 7 with
                    // status "2" hides the input row and shows manager_content.
                    if (currentUser.getData().get(0).getUserRole() == 14) {
                        if (Prefs.getString("Chat_prefrences", "").equalsIgnoreCase("1")) {
                            sendcomment.setVisibility(View.VISIBLE);
                            tv_message.setVisibility(View.INVISIBLE);
                        } else {
                            sendcomment.setVisibility(View.GONE);
                            tv_message.setVisibility(View.VISIBLE);
                            tv_message.setText(getString(R.string.marked_content));
                        }
                    } else {
                        if (status.equalsIgnoreCase("1")) {
                            sendcomment.setVisibility(View.VISIBLE);
                            tv_message.setVisibility(View.INVISIBLE);
                        } else {
                            sendcomment.setVisibility(View.GONE);
                            tv_message.setVisibility(View.VISIBLE);
                            tv_message.setText(getString(R.string.manager_content));
                        }
                    }
                }
            }
        }

        // A long press on a message opens a menu with a report action, but only for messages sent
        // by someone else.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onLongItemClick(View view, final int position) {
                        // Compares the user's id as text with the message's sender_id, ignoring
                        // case; on the user's own messages nothing happens.
                        if (!String.valueOf(currentUser.getData().get(0).getId()).equalsIgnoreCase(conversation.getListMessageData().get(position).sender_id)) {
                            try {


                                PopupMenu popenMenu = new PopupMenu(ActivityUserMessageListFirebase.this, view);
                                popenMenu.inflate(R.menu.pop_up_menu);

                                popenMenu.setOnMenuItemClickListener(item -> {
                                    if (item.getItemId() == R.id.action_report) {
                                        // Reports that one message by passing its thread_id and
                                        // chat_id, with "Chat Comments" as the type.
                                        ViewUtils.showViolationReportDialog(ActivityUserMessageListFirebase.this, currentUser, conversation.getListMessageData().get(position).thread_id, "Chat Comments", conversation.getListMessageData().get(position).chat_id, customLoaderDialog);
                                        return true;
                                    }
                                    return false;
                                });
                                //displaying the popup
                                popenMenu.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onItemClick(View view, int position) {

                    }
                })
        );
    }

    /**
     * Reports the whole chat using the thread_id of the first listed message. With an empty list,
     * get(0) throws, the exception is caught, and no dialog opens.
     */
    @OnClick(R.id.option_image)
    void onInfoClick() {
        try {
            ViewUtils.showViolationReportDialog(ActivityUserMessageListFirebase.this, currentUser, conversation.getListMessageData().get(0).thread_id, "Chat Detail", "", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.rlLeftLay)
    void onRvLeftClick() {
        finish();
    }

    @OnClick(R.id.tvChatSend)
    void onChatSend() {
        sendMessage();
    }

    /**
     * Listens on the root node ("chat" or "managementchat"). onChildAdded fires once for each
     * existing child and again for each child added later. Each match calls getConversation, which
     * attaches another message listener.
     */
    private void getGroupListings() {
        ChildEventListener rootListener = FirebaseDatabase.getInstance().getReference().child(chatOrTeam).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        String convid = dataSnapshot.getKey();
                        // In team chat every child of the root leads to the estate's node,
                        // whatever its key, so getConversation runs once per child.
                        if (isTeamChat) {
                            referenceChild = chatOrTeam + "/" + currentUser.getData().get(0).getEstateId();
                            getConversation();
                        } else {
                            if (myIdMyRole.equalsIgnoreCase(convid)) {
                                referenceChild = chatOrTeam + "/" + myIdMyRole;
                                getConversation();
                            } else if (otherIdOtherRole.equalsIgnoreCase(convid)) {
                                referenceChild = chatOrTeam + "/" + otherIdOtherRole;
                                getConversation();
                            } else {
                                customLoaderDialog.hide();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        customLoaderDialog.hide();
                    }
                } else {
                    customLoaderDialog.hide();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                customLoaderDialog.hide();
                Log.e("TAG", "onCancelled: " + new Gson().toJson(databaseError));
                ViewUtils.showToast(ActivityUserMessageListFirebase.this, databaseError.getMessage());
            }
        });
        // Stored so onDestroy can remove this root listener from the same reference.
        firebaseListeners.put(rootListener, FirebaseDatabase.getInstance().getReference().child(chatOrTeam));
        // An empty root reports no child, so no event above would take the loader down.
        recyclerView.post(customLoaderDialog::hide);
    }

    /**
     * Every call builds a new layout manager and adapter over the same conversation object, so
     * messages already in the list stay and appear in the new adapter. It then attaches a child
     * listener on referenceChild, which also replays the existing messages.
     */
    private void getConversation() {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the user's id as a string to tell own messages apart, plus the two
        // display names chosen in onCreate.
        adapter = new ListMessageAdapter(this, conversation, currentUser.getData().get(0).getId() + "", this, receiverName, senderName);

        ChildEventListener conversationListener = FirebaseDatabase.getInstance().getReference().child(referenceChild).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        // Each message child is read as a map of field names to values. A child of
                        // another shape makes the cast throw, and the catch below hides the
                        // loader.
                        HashMap<String, Object> participants = (HashMap<String, Object>) dataSnapshot.getValue();

                        // Skip messages already shown (the listener may be attached more than once)
                        boolean isAlreadyExist = false;
                        // Matches on firebaseKey, the child's push key, so a replayed child is
                        // found by the same key it had before.
                        for (int i = 0; i < conversation.getListMessageData().size(); i++) {
                            if (conversation.getListMessageData().get(i).firebaseKey.equalsIgnoreCase(dataSnapshot.getKey())) {
                                isAlreadyExist = true;
                                break;
                            }
                        }
                        if (!isAlreadyExist) {
                            Message message = new Message();
                            try {
                                // Concatenation turns any value into text, and a missing sender_id
                                // becomes the string "null".
                                message.sender_id = participants.get("sender_id") + "";
                            } catch (Exception e) {
                                try {
                                    message.sender_id = (int) participants.get("sender_id") + "";
                                } catch (Exception e1) {
                                    message.sender_id = "";
                                }
                            }
                            // message, msg_date and user_name become "" when missing; a present
                            // value must be a String or the cast throws.
                            message.message = participants.get("message") == null ? "" : (String) participants.get("message");
                            message.msg_date = participants.get("msg_date") == null ? "" : (String) participants.get("msg_date");
                            message.user_name = participants.get("user_name") == null ? "" : (String) participants.get("user_name");
                            // String concatenation turns a missing chat_id, thread_id or
                            // user_image into the text "null".
                            message.chat_id = participants.get("chat_id") + "";
                            message.thread_id = participants.get("thread_id") + "";
                            message.user_image = participants.get("user_image") + "";
                            // The push key is kept for the duplicate check above and for the
                            // updateChildren calls in sendMessageToServer.
                            message.firebaseKey = dataSnapshot.getKey();

                            // Appends, refreshes the whole adapter and scrolls to the last row.
                            // With five messages it scrolls to position 4.
                            conversation.getListMessageData().add(message);
                            adapter.notifyDataSetChanged();
                            linearLayoutManager.scrollToPosition(conversation.getListMessageData().size() - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        customLoaderDialog.hide();
                    }
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // Stored so onDestroy removes this listener from the same reference.
        firebaseListeners.put(conversationListener, FirebaseDatabase.getInstance().getReference().child(referenceChild));

        // The adapter is set once the listener is attached; the listener's callbacks arrive later
        // on the main thread, so they find this adapter in place.
        recyclerView.setAdapter(adapter);
        customLoaderDialog.hide();
    }


    /**
     * Empty text is ignored; text made only of spaces is still sent.
     */
    private void sendMessage() {
        String chatMessage = edtChatMessage.getText().toString();
        if (!chatMessage.equals("")) {
            Message message = new Message();
            message.message = chatMessage;
            // thread_id is the user id, estate id and current milliseconds joined with no
            // separator. For example, user 12, estate 3 and 1000 ms give "1231000". The server
            // echoes this value back, and the success callbacks use it to find the local entry.
            message.thread_id = currentUser.getData().get(0).getId() + "" + currentUser.getData().get(0).getEstateId() + "" + System.currentTimeMillis();
            Time today = new Time(Time.getCurrentTimezone());
            today.setToNow();
            String stringDate = today.year + "-" + appendZero("" + today.month) + "-" + appendZero("" + today.monthDay);
            // %k gives the hour space-padded from 0 to 23, followed by minutes and seconds.
            String stringTime = today.format("%k:%M:%S");

            Date date = Calendar.getInstance().getTime();
            System.out.println("Current time => " + date);

            // "MMMM" gives the full month name in the default locale. msg_date below is this date,
            // a space, then stringTime.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMMM-yyyy");
            String formattedDate = dateFormat.format(date);

            if (!isTeamChat) {

                // Sender and receiver ids follow the current user's side; the other fields are
                // copied from the conversation as they are, and user_role comes from the current user.
                message.sender_id = currentUser.getData().get(0).getId() + "";
                // The receiver is whichever conversation party is not the user. Example: the user
                // is 9 and the conversation has sender 5 and receiver 9, so receiver_id is "5".
                message.receiver_id = Integer.parseInt(currentUser.getData().get(0).getId()) == userConversation.getSenderId().intValue() ? userConversation.getReceiverId() + "" : userConversation.getSenderId() + "";
                message._token = "";
                message.is_active = userConversation.getIsActive() + "";
                message.is_read = userConversation.getIsRead() + "";
                message.sender_role = userConversation.getSenderRole() + "";
                message.user_role = currentUser.getData().get(0).getUserRole() + "";
                message.msg_date = formattedDate + " " + stringTime;
                message.user_image = currentUser.getData().get(0).getImage();
            } else {
                message.sender_id = currentUser.getData().get(0).getId() + "";
                message.sender_role = currentUser.getData().get(0).getUserRole() + "";
                message.is_active = "1";
                message.is_read = "1";
                message.chat_id = "";
                message.msg_date = formattedDate + " " + stringTime;
                message.user_image = currentUser.getData().get(0).getImage();
            }
            // A null name part is joined in as the text "null".
            message.user_name = currentUser.getData().get(0).getName() + " " + currentUser.getData().get(0).getSurName();

            // When no existing node matched in getGroupListings, the path is built here. Team chat
            // uses the estate id. In one-to-one chat, role 14 uses the receiver-first order and
            // other roles use the sender-first order. Example: sender 5 role 2 and receiver 9 role
            // 3, with the user in role 14, gives "chat/9_3_5_2".
            if (referenceChild.length() == 0) {
                // This local variable hides the myIdMyRole field, which keeps its value from
                // onCreate.
                String myIdMyRole;
                if (currentUser.getData().get(0).getUserRole() == 14) {
                    if (isTeamChat)
                        myIdMyRole = currentUser.getData().get(0).getEstateId() + "";
                    else
                        myIdMyRole = userConversation.getReceiverId() + "_" + userConversation.getUserRole() + "_" + userConversation.getSenderId() + "_" + userConversation.getSenderRole();
                } else {
                    if (isTeamChat)
                        myIdMyRole = currentUser.getData().get(0).getEstateId() + "";
                    else
                        myIdMyRole = userConversation.getSenderId() + "_" + userConversation.getSenderRole() + "_" + userConversation.getReceiverId() + "_" + userConversation.getUserRole();
                }

                FirebaseDatabase.getInstance().getReference().child(chatOrTeam).child(myIdMyRole);
                referenceChild = chatOrTeam + "/" + myIdMyRole;
            }

            // Runs with referenceChild non-empty, since the block above fills it when needed.
            sendMessageToServer(message);
        }
    }

    /**
     * Pads a single character with a leading zero: "7" becomes "07", while "12" and "" come back
     * unchanged.
     */
    String appendZero(String value) {
        return value.length() == 1 ? "0" + value : value;
    }

    /**
     * Builds the REST parameters, clears the input, then pushes the message to Firebase before
     * calling the backend. The push reaches getConversation's listener, which adds the message to
     * the list under its push key. The success callback then finds that entry by thread_id and
     * writes the server's chat id onto both the entry and its Firebase node.
     */
    void sendMessageToServer(final Message message) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("userid", currentUser.getData().get(0).getId());
        stringObjectHashMap.put("message", message.message);
        stringObjectHashMap.put("threadid", message.thread_id);

        // Team chat sends the estate id and the user's own role. One-to-one chat sends both roles
        // and the other party's id.
        if (isTeamChat) {
            stringObjectHashMap.put("estate_id", currentUser.getData().get(0).getEstateId());
            stringObjectHashMap.put("senderRole", currentUser.getData().get(0).getUserRole());
        } else {
            // The current user counts as the sender when their id equals the conversation's
            // sender id, otherwise the two sides swap. getSenderId() must not be null here.
            if (Integer.parseInt(currentUser.getData().get(0).getId()) == userConversation.getSenderId().intValue()) {
                stringObjectHashMap.put("senderRole", userConversation.getSenderRole());
                stringObjectHashMap.put("receiverRole", userConversation.getUserRole());
                stringObjectHashMap.put("receiverid", userConversation.getReceiverId());
            } else {
                stringObjectHashMap.put("senderRole", userConversation.getUserRole());
                stringObjectHashMap.put("receiverRole", userConversation.getSenderRole());
                stringObjectHashMap.put("receiverid", userConversation.getSenderId());
            }
        }
        edtChatMessage.setText("");
        // Sent as sticky so a subscriber that registers later still receives the last
        // "update_message_list" event.
        if (isUserMessageList)
            EventBus.getDefault().postSticky(new MessageEvent("update_message_list"));
        // push() creates a new unique child key under referenceChild, so each send adds a new
        // message node.
        FirebaseDatabase.getInstance().getReference().child(referenceChild).push().setValue(message);
        if (isTeamChat) {
            RestClient.get(stringObjectHashMap).groupChat(stringObjectHashMap, new Callback<ChatGroupResponse>() {
                @Override
                public void success(ChatGroupResponse postResponse, Response response) {
                    // A success code of 10 logs the user out and skips the rest.
                    if (postResponse.getSuccess() == 10) {
                        ViewUtils.logoutFromApp(ActivityUserMessageListFirebase.this);
                        return;
                    }
                    if (postResponse.getSuccess() == 1) {
                        // Finds the first local entry whose thread_id matches the reply, ignoring
                        // case. It sets chat_id from the group chat id and writes the same value
                        // into that message's Firebase node by its push key.
                        for (int i = 0; i < conversation.getListMessageData().size(); i++) {
                            if (conversation.getListMessageData().get(i).thread_id.equalsIgnoreCase(postResponse.getThreadid())) {

                                HashMap<String, Object> thradid = new HashMap<>();
                                Message messageOBJ = conversation.getListMessageData().get(i);
                                messageOBJ.chat_id = postResponse.getGroupchatid() + "";
                                conversation.getListMessageData().set(i, messageOBJ);
                                adapter.notifyDataSetChanged();
                                thradid.put("chat_id", postResponse.getGroupchatid());
                                DatabaseReference dbNode = FirebaseDatabase.getInstance().getReference().child(referenceChild).child(conversation.getListMessageData().get(i).firebaseKey);
                                dbNode.updateChildren(thradid);
                                break;
                            }
                        }
                    } else {
                        // Any code other than 1 or 10 shows the server's message as a toast.
                        ViewUtils.showToast(ActivityUserMessageListFirebase.this, postResponse.getMessage());
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        } else {
            RestClient.get(stringObjectHashMap).liveChat(stringObjectHashMap, new Callback<ChatResponse>() {
                @Override
                public void success(ChatResponse postResponse, Response response) {
                    if (postResponse.getSuccess() == 10) {
                        ViewUtils.logoutFromApp(ActivityUserMessageListFirebase.this);
                        return;
                    }
                    if (postResponse.getSuccess() == 1) {
                        for (int i = 0; i < conversation.getListMessageData().size(); i++) {
                            // One-to-one replies also carry a server msg_date. It replaces the
                            // local date in both the list entry and the Firebase node.
                            if (conversation.getListMessageData().get(i).thread_id.equalsIgnoreCase(postResponse.getThreadid())) {

                                Message messages = conversation.getListMessageData().get(i);
                                messages.chat_id = postResponse.getChatid() + "";
                                messages.msg_date = postResponse.getMsgDate();
                                conversation.getListMessageData().set(i, messages);
                                adapter.notifyDataSetChanged();
                                HashMap<String, Object> thradid = new HashMap<>();
                                thradid.put("chat_id", postResponse.getChatid());
                                thradid.put("msg_date", postResponse.getMsgDate());
                                DatabaseReference dbNode = FirebaseDatabase.getInstance().getReference().child(referenceChild).child(conversation.getListMessageData().get(i).firebaseKey);
                                dbNode.updateChildren(thradid);
                                break;
                            }
                        }
                    } else {
                        // Any code other than 1 or 10 shows the server's message as a toast.
                        ViewUtils.showToast(ActivityUserMessageListFirebase.this, postResponse.getMessage());
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    /**
     * Tells the backend that the messages have been read. Team chat sends the estate and user id
     * to groupReadUdate. One-to-one chat sends the other party's id and role to readUpdate and, on
     * success, posts a sticky "update_count" event.
     */
    @Override
    public void updateChatReadMessages() {
        if (isTeamChat) {
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("estate_id", currentUser.getData().get(0).getEstateId());
            stringObjectHashMap.put("userid", currentUser.getData().get(0).getId());
            RestClient.get(stringObjectHashMap).groupReadUdate(stringObjectHashMap, new Callback<PostResponseNew>() {
                @Override
                public void success(PostResponseNew postResponse, Response response) {
                    // A success code of 10 logs the user out; no other result is acted on in team
                    // chat.
                    if (postResponse.getSuccess() == 10) {
                        ViewUtils.logoutFromApp(ActivityUserMessageListFirebase.this);
                        return;
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        } else {
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("userid", currentUser.getData().get(0).getId());

            // Picks the other party by comparing ids, as sendMessageToServer does; getSenderId()
            // must not be null.
            if (Integer.parseInt(currentUser.getData().get(0).getId()) == userConversation.getSenderId().intValue()) {
                stringObjectHashMap.put("receiverid", userConversation.getReceiverId());
                stringObjectHashMap.put("receiverRole", userConversation.getUserRole());
            } else {
                stringObjectHashMap.put("receiverid", userConversation.getSenderId());
                stringObjectHashMap.put("receiverRole", userConversation.getSenderRole());
            }

            RestClient.get(stringObjectHashMap).readUpdate(stringObjectHashMap, new Callback<PostResponseNew>() {
                @Override
                public void success(PostResponseNew postResponse, Response response) {
                    if (postResponse.getSuccess() == 10) {
                        ViewUtils.logoutFromApp(ActivityUserMessageListFirebase.this);
                        return;
                    }
                    // Sticky, so a screen that subscribes later still receives the count update.
                    EventBus.getDefault().postSticky(new MessageEvent("update_count"));
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Removes each listener from the reference it was added on, the root one and any added by
        // getConversation, so no callbacks reach the closed activity.
        for (Map.Entry<ChildEventListener, DatabaseReference> entry : firebaseListeners.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
        firebaseListeners.clear();
        super.onDestroy();
    }

    /**
     * Returns true without adding any items to the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        return true;
    }

}

/*
 * onCreate reads the logged-in user from the stored login JSON, wires the back, search and
 * group-chat rows, sets up two vertical lists and makes one userChatList request. The reply fills
 * one adapter with management contacts and the other with conversations. The screen is registered
 * with EventBus only between onStart and onStop, and it refetches when a sticky
 * update_message_list or update_count event reaches it. onStart also clears the by_team
 * preference, which the group-chat row sets just before opening the group chat.
 */
package com.taldato.app.view.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterChatUserList;
import com.taldato.app.adapter.UserMessagesListManagementAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.user_chat.UserChatListResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;
import com.taldato.app.view.activity.user_msg_n_search.EstateSearchNew;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Chat home: the management group chat (managers, role 14), the estate's management contacts and
 * the user's conversations, each with its unread count (userChatList). The search row finds an
 * estate mate to message. Every entry opens ActivityUserMessageListFirebase.
 */
public class ChatActivity extends AppCompatActivity {

    /**
     * Views, the loader and currentUser are set in onCreate and later read by getChatList and its
     * callbacks.
     */
    private RecyclerView rvManagement;
    private RecyclerView rvConversations;
    private TextView tvManagement;
    private TextView tvNoChats;
    private CustomLoaderDialog loadingDialog;
    private Datum currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        new ViewUtils(this).statusbarColor();
        loadingDialog = new CustomLoaderDialog(this);
        // currentUser has to be set before getChatList runs, because the request uses its id,
        // estate id and role. The code expects a stored login with at least one data entry.
        currentUser = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class).getData().get(0);

        ((TextView) findViewById(R.id.titleTxt)).setText("Chat");
        findViewById(R.id.rv_left).setOnClickListener(v -> finish());
        // The search row opens EstateSearchNew with isUserMessageList set to true.
        findViewById(R.id.search_layout).setOnClickListener(v ->
                startActivity(new Intent(this, EstateSearchNew.class).putExtra("isUserMessageList", true)));
        View teamChat = findViewById(R.id.team_chat);
        // The group-chat row is shown only for role 14; otherwise it is GONE and takes no space.
        teamChat.setVisibility(currentUser.getUserRole() == 14 ? View.VISIBLE : View.GONE);
        teamChat.setOnClickListener(v -> {
            // The chat screen labels each message with its sender while by_team is set.
            Prefs.putBoolean("by_team", true);
            startActivity(new Intent(this, ActivityUserMessageListFirebase.class).putExtra("isTeamChat", true));
        });

        tvManagement = findViewById(R.id.tv_management);
        tvNoChats = findViewById(R.id.tv_no_chats);
        rvManagement = findViewById(R.id.rv_management);
        rvManagement.setLayoutManager(new LinearLayoutManager(this));
        rvManagement.setNestedScrollingEnabled(false);
        rvConversations = findViewById(R.id.rv_conversations);
        rvConversations.setLayoutManager(new LinearLayoutManager(this));
        rvConversations.setNestedScrollingEnabled(false);

        // The first fetch runs here; after that, only onMessageEvent calls getChatList again.
        getChatList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Back from the group chat: one-to-one chats opened from here are not team chats.
        Prefs.putBoolean("by_team", false);
        // Sticky events posted while the screen was stopped are delivered at registration, on the
        // main thread, and this triggers the refresh.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistering here keeps the calls paired with onStart; registering the same subscriber
        // twice makes EventBus throw.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Posted (sticky) by the chat screen after a message is sent from a search result or messages
     * are marked read; they arrive here when the list comes back to the front.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other messages are ignored and stay sticky. A matching event is removed before the
        // refetch, or it would be delivered again at the next onStart and cause another reload.
        if ("update_message_list".equals(event.message) || "update_count".equals(event.message)) {
            EventBus.getDefault().removeStickyEvent(event);
            getChatList();
        }
    }

    private void getChatList() {
        // All three parameters are sent as strings built by concatenation, and the same map is
        // given to RestClient.get and to userChatList.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", currentUser.getId() + "");
        map.put("estateid", currentUser.getEstateId() + "");
        map.put("userrole", currentUser.getUserRole() + "");
        // The loader is shown before the call and hidden in both callbacks, so either outcome
        // closes it.
        loadingDialog.show(false);
        RestClient.get(map).userChatList(map, new Callback<UserChatListResponse>() {
            @Override
            public void success(UserChatListResponse userChatListResponse, Response response) {
                loadingDialog.hide();
                // A success code of 10 logs the user out and skips drawing the lists.
                if (userChatListResponse.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(ChatActivity.this);
                    return;
                }
                // The id is converted to an int through its string form for the adapters, for
                // example 57 becomes "57" and then 57.
                int userId = Integer.parseInt(currentUser.getId() + "");
                rvManagement.setAdapter(new UserMessagesListManagementAdapter(ChatActivity.this,
                        userChatListResponse.getManagementDetails(), userId, currentUser.getUserRole()));
                // The management header hides when there are no management contacts; the no-chats
                // text shows only when conversations is empty.
                tvManagement.setVisibility(userChatListResponse.getManagementDetails().isEmpty() ? View.GONE : View.VISIBLE);
                // AdapterChatUserList receives the whole response, not just the conversations
                // list.
                rvConversations.setAdapter(new AdapterChatUserList(ChatActivity.this, userChatListResponse, userId));
                tvNoChats.setVisibility(userChatListResponse.getConversations().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                // On failure the lists keep whatever adapters they already had, and a toast shows
                // the error.
                ViewUtils.showToast(ChatActivity.this, error.getLocalizedMessage());
            }
        });
    }
}

package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.model.user_chat.Conversation;
import com.taldato.app.model.user_chat.UserChatListResponse;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Lists conversations. Tapping one opens the Firebase message screen with a Conversation arranged
 * so that the current user is the sender.
 */
public class AdapterChatUserList extends RecyclerView.Adapter<AdapterChatUserList.RecyclerViewHolder> {
    LayoutInflater inflater;
    Context context;
    UserChatListResponse data;
    int currentUserId;

    public AdapterChatUserList(Context context, UserChatListResponse data, int currentUserId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.currentUserId = currentUserId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_chat_user_list, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Any exception while filling the row is printed and the remaining fields are skipped. The
        // click listener below is still attached.
        try {

            holder.tvMsgUserName.setText(data.getConversations().get(position).getName() + " " + data.getConversations().get(position).getSurName());
            // The unit number is hidden when it is null or empty, or when the privacy flag is "1".
            // INVISIBLE keeps its space in the layout.
            if (data.getConversations().get(position).getPropertyNumber() == null) {
                holder.tvMsgUnitNumber.setVisibility(View.INVISIBLE);
            } else if (data.getConversations().get(position).getPropertyNumber().length() == 0) {
                holder.tvMsgUnitNumber.setVisibility(View.INVISIBLE);
            } else {
                if (data.getConversations().get(position).getDetailPrivacy().equalsIgnoreCase("1"))
                    holder.tvMsgUnitNumber.setVisibility(View.INVISIBLE);
                else
                    holder.tvMsgUnitNumber.setText("Unit No. " + data.getConversations().get(position).getPropertyNumber());
            }
            if (data.getConversations().get(position).getMsgDate() != null) {
                String strDate = data.getConversations().get(position).getMsgDate();

                // Input must be day, full month name, year and 24-hour time, parsed in the default
                // locale. Month names therefore have to match the device language.
                SimpleDateFormat format = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");
                try {
                    Date date = format.parse(strDate);
                    SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, hh:mm a");
                    String dateStr = formatter.format(date);
                    holder.tvMsgTime.setText(dateStr);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            int unRead = data.getConversations().get(position).getTotalUnRead();
            // The badge shows only for a positive count and is removed from layout otherwise.
            if (unRead > 0) {
                holder.chatcount.setVisibility(View.VISIBLE);
                holder.chatcount.setText("" + unRead);
            } else holder.chatcount.setVisibility(View.GONE);


        }catch (Exception e){
            e.printStackTrace();
        }
        holder.parentLay.setOnClickListener(view -> {
            Conversation conversation = new Conversation();
            // When the current user is the receiver, ids and roles are swapped. getUserRole is
            // treated as the receiver's role throughout.
            if (currentUserId == data.getConversations().get(position).getSenderId()) {
                conversation.setSenderId(data.getConversations().get(position).getSenderId());
                conversation.setSenderRole(data.getConversations().get(position).getSenderRole());
                conversation.setReceiverId(data.getConversations().get(position).getReceiverId());
                conversation.setUserRole(data.getConversations().get(position).getUserRole());
            } else {
                conversation.setSenderId(data.getConversations().get(position).getReceiverId());
                conversation.setSenderRole(data.getConversations().get(position).getUserRole());
                conversation.setReceiverId(data.getConversations().get(position).getSenderId());
                conversation.setUserRole(data.getConversations().get(position).getSenderRole());
            }
            conversation.setName(data.getConversations().get(position).getName());
            conversation.setSurName(data.getConversations().get(position).getSurName());
            conversation.setImage(data.getConversations().get(position).getImage());
            // Marks the chat as not opened through the team route before the screen starts.
            Prefs.putBoolean("by_team", false);
            // Conversation must be Serializable or Parcelable to go into the Intent.
            context.startActivity(new Intent(context, ActivityUserMessageListFirebase.class).putExtra("message_list", conversation).putExtra("Other_user_status",data.getConversations().get(position).getOtherUserStatus()));
        });
    }

    @Override
    public int getItemCount() {
        // data and its conversation list must be non-null.
        return data.getConversations().size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvMsgUserName, tvMsgTime, tvMsgUnitNumber, chatcount;
        LinearLayout parentLay;

        public RecyclerViewHolder(View itemView) {

            super(itemView);

            tvMsgUserName = itemView.findViewById(R.id.tvMsgUserName);
            tvMsgTime = itemView.findViewById(R.id.tvMsgTime);
            chatcount = itemView.findViewById(R.id.chatcount);
            tvMsgUnitNumber = itemView.findViewById(R.id.tvMsgUnitNumber);
            parentLay = itemView.findViewById(R.id.parent_lay);
        }

    }
}

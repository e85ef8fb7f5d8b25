package com.taldato.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.model.general_tab_data.ManagementDetail;
import com.taldato.app.model.user_chat.Conversation;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;

import java.util.List;

/**
 * Lists management contacts. A tap opens the chat screen with a Conversation built from this
 * user's senderId and senderRole and the tapped contact.
 */
public class UserMessagesListManagementAdapter extends RecyclerView.Adapter<UserMessagesListManagementAdapter.RecyclerViewHolder> {

    Activity mContext;
    List<ManagementDetail> managementDetails;
    int senderId;
    int senderRole;

    LayoutInflater inflater;

    public UserMessagesListManagementAdapter(Activity Context, List<ManagementDetail> managementDetails, int senderId, int senderRole) {
        this.mContext = Context;
        this.managementDetails = managementDetails;
        this.senderId = senderId;
        this.senderRole = senderRole;
        inflater = LayoutInflater.from(Context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_chat_user_list, parent, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed. For example, a null detail_privacy
        // leaves the row partly bound instead of crashing the list.
        try {
            holder.tvMsgUserName.setText(managementDetails.get(position).getName() + " " + managementDetails.get(position).getSurName());
            // The unit number is hidden when it is null, empty, or when detail_privacy is "1".
            // INVISIBLE keeps the view's space, so rows stay aligned.
            if (managementDetails.get(position).getPropertyNumber() == null) {
                holder.tvMsgUnitNumber.setVisibility(View.INVISIBLE);
            } else {
                if (managementDetails.get(position).getPropertyNumber().length() == 0) {
                    holder.tvMsgUnitNumber.setVisibility(View.INVISIBLE);
                } else {
                    if (managementDetails.get(position).getDetail_privacy().equalsIgnoreCase("1")) {
                        holder.tvMsgUnitNumber.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tvMsgUnitNumber.setVisibility(View.VISIBLE);
                        holder.tvMsgUnitNumber.setText("Unit No. " + managementDetails.get(position).getPropertyNumber());
                    }
                }
            }

            holder.tvMsgTime.setText(managementDetails.get(position).getAlias());

            int totalUnRead = managementDetails.get(position).getTotalUnRead();
            // The badge shows only for counts above zero. Zero or a negative count hides it.
            if (totalUnRead > 0) {
                holder.chatcount.setVisibility(View.VISIBLE);
                holder.chatcount.setText(totalUnRead + "");
            } else {
                holder.chatcount.setVisibility(View.INVISIBLE);
            }

            // The click uses the position captured at bind time.
            holder.parentLay.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ActivityUserMessageListFirebase.class);
                Conversation conversation = new Conversation();
                conversation.setSenderId(senderId);
                conversation.setSenderRole(senderRole);
                conversation.setReceiverId(managementDetails.get(position).getId());
                conversation.setUserRole(managementDetails.get(position).getRoleId());
                conversation.setName(managementDetails.get(position).getName());
                conversation.setSurName(managementDetails.get(position).getSurName());
                intent.putExtra("message_list", conversation);
                intent.putExtra("Other_user_status", managementDetails.get(position).getOther_user_status());
                mContext.startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return managementDetails.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever the list order changes.
        return position;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvMsgUserName, tvMsgTime, chatcount, tvMsgUnitNumber;
        LinearLayout parentLay;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tvMsgUserName = (TextView) itemView.findViewById(R.id.tvMsgUserName);
            tvMsgTime = (TextView) itemView.findViewById(R.id.tvMsgTime);
            chatcount = (TextView) itemView.findViewById(R.id.chatcount);
            tvMsgUnitNumber = (TextView) itemView.findViewById(R.id.tvMsgUnitNumber);
            parentLay = (LinearLayout) itemView.findViewById(R.id.parent_lay);
        }
    }
}

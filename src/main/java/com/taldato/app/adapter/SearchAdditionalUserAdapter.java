/*
 * Lists additional users found by a search, each with name, email and cell number, and offers two
 * actions per row: open a message thread with that user or open the phone dialer on their number.
 * The signed-in user is read once, in the constructor, from the login response stored as JSON in
 * preferences. Its first data entry becomes the sender of any conversation started here. Rows come
 * from setData, which replaces the list and redraws it.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.user_chat.Conversation;
import com.taldato.app.model.user_detail.AdditionalUser;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class SearchAdditionalUserAdapter
        extends RecyclerView.Adapter<SearchAdditionalUserAdapter.ViewHolder> {

    List<AdditionalUser> additionalUser = new ArrayList<>();
    private String[] mDataset;
    private Context context;
    private LoginResponse currentUser;

    public SearchAdditionalUserAdapter(Context myContext) {
        context = myContext;
        currentUser = new Gson().fromJson(
                Prefs.getString("loginresponse", ""),
                LoginResponse.class
        );
    }

    public void setData(List<AdditionalUser> additionalUser) {
        this.additionalUser = additionalUser;

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mNameTv;
        private TextView mEmailTv;
        private TextView mNumberTv;
        private LinearLayout llMessage;
        private LinearLayout llCall;

        public ViewHolder(View v) {
            super(v);
            mNameTv = v.findViewById(R.id.tv_name);
            mEmailTv = v.findViewById(R.id.tv_email);
            mNumberTv = v.findViewById(R.id.tv_number);
            llMessage=v.findViewById(R.id.ll_email);
            llCall=v.findViewById(R.id.ll_call);

        }
    }

    @Override
    public SearchAdditionalUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_additional_user_search, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(SearchAdditionalUserAdapter.ViewHolder holder, final int position) {

        // Backslashes are stripped from the joined name, e.g. name "Ann" and surname "O\'Hara"
        // show as "Ann O'Hara".
        holder.mNameTv.setText((additionalUser.get(position).getName() + " "
                + additionalUser.get(position).getSurName()).replace("\\", ""));
        holder.mEmailTv.setText((additionalUser.get(position).getEmail()));
        holder.mNumberTv.setText(additionalUser.get(position).getCell());
        holder.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityUserMessageListFirebase.class);
                Conversation conversation = new Conversation();
                // The sender id is stored as text and parsed here, so a non-numeric id throws
                // NumberFormatException when the row is tapped.
                conversation.setSenderId(Integer.parseInt(currentUser.getData().get(0)
                        .getId()));
                conversation.setSenderRole(currentUser.getData().get(0)
                        .getUserRole());
                conversation.setReceiverId(additionalUser.get(position)
                        .getId()); // receiver id
                // The conversation's user role is set to 15 for every row, and the filled
                // Conversation reaches the message list screen under the "message_list" extra.
                conversation.setUserRole(15);
                conversation.setName(additionalUser.get(position).getName());
                conversation.setSurName(additionalUser.get(position).getSurName());

                intent.putExtra("message_list", conversation);
                context.startActivity(intent);
            }
        });

        // Both branches set visibility because holders are recycled; without the else branch, a
        // row with no cell number could keep the call button of an earlier row.
        if (!TextUtils.isEmpty(additionalUser.get(position).getCell())) {
            holder.llCall.setVisibility(View.VISIBLE);

        } else {
            holder.llCall.setVisibility(View.GONE);

        }

        holder.llCall.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the number filled in, built from the row's
            // code and cell. Any failure, such as no app to handle the intent, is logged and shown
            // as a long toast.
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + ViewUtils.numberToDial(
                       additionalUser.get(position).getIcCode(),additionalUser.get(position).getCell()
                        )));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return additionalUser.size();
    }
}

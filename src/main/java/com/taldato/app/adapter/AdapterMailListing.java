/*
 * Shows the emails from one GetEmailResponse as list rows, reading the email list again for every
 * bind and for the item count. Each row shows the subject and content with backslashes removed, a
 * reformatted date, an id tagged with "#EMA", the sender, a Community or Personal label and an
 * unread dot. A tap reports only the row position to OnEmailClick, which must look up the email
 * itself.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnEmailClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.mail.GetEmailResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdapterMailListing extends RecyclerView.Adapter<AdapterMailListing.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    OnEmailClick onEmailClick;
    /**
     * The response is not copied, so the item count and row data follow changes to its email list.
     */
    GetEmailResponse communityEmailsResponse;

    public AdapterMailListing(Context context, GetEmailResponse communityEmailsResponse, OnEmailClick onEmailClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.onEmailClick = onEmailClick;
        this.communityEmailsResponse = communityEmailsResponse;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_community_mails, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        // replace removes every backslash character, e.g. a subject stored as It\'s shows as It's;
        // the content line below is cleaned the same way.
        holder.subject.setText(communityEmailsResponse.getEmails().get(position).getSubject().replace("\\", ""));

        holder.tv_forum.setText(communityEmailsResponse.getEmails().get(position).getContent().replace("\\", ""));


        String time = communityEmailsResponse.getEmails().get(position).getDate();

        // The input pattern expects a date, a space and a 24-hour time with seconds; text in any
        // other shape throws ParseException, which is only logged, leaving date null.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        try {
            date = inFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The output keeps only the abbreviated month, day and 24-hour time, dropping the year and
        // seconds, and the month name follows the device's default locale.
        SimpleDateFormat outFormat = new SimpleDateFormat("MMM dd, HH:mm");


        // An unparseable date leaves the date field empty
        String goal = date != null ? outFormat.format(date) : "";


        holder.tv_date.setText(goal);

        // The id is appended straight after the prefix, e.g. an id of 42 shows as #EMA42.
        holder.emailid.setText("#EMA" + communityEmailsResponse.getEmails().get(position).getEmId());


        holder.email_address.setText(communityEmailsResponse.getEmails().get(position).getSender());


        // Only type 1 counts as Community; every other value, including 0, is labelled Personal.
        if (communityEmailsResponse.getEmails().get(position).getType() == 1) {
            holder.tv_label.setText("Community");
        } else {
            holder.tv_label.setText("Personal");
        }


        // The read flag is compared as a string, so only "0" (in any case) shows the dot; any
        // other value hides it with GONE, which also frees its space.
        if (communityEmailsResponse.getEmails().get(position).getRead().equalsIgnoreCase("0")) {
            holder.pink_circle.setVisibility(View.VISIBLE);
        } else {
            holder.pink_circle.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(v -> {
            // Only the position is passed, so the receiver has to index the same email list to
            // find the message.
            onEmailClick.onEmailClickInterface(position);
        });


    }

    @Override
    public int getItemCount() {
        return communityEmailsResponse.getEmails().size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subject)
        CustomTextView subject;
        @BindView(R.id.pink_circle)
        View pink_circle;
        @BindView(R.id.emailid)
        CustomTextView emailid;
        @BindView(R.id.tvNew)
        CustomTextView tv_label;
        @BindView(R.id.email_address)
        CustomTextView email_address;

        @BindView(R.id.tv_date)
        CustomTextView tv_date;
        @BindView(R.id.tv_forum)
        CustomTextView tv_forum;


        public RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}

/*
 * Lists general votes in a RecyclerView, reading every row from the voting list nested inside one
 * VotingItemResponse. For each row, onBindViewHolder sets the title, description, formatted date,
 * read/comment badge, a #VOT reference and the vote status. It also picks an archive icon and a
 * fetch-more footer from the constructor's flags. Row taps go to the OnCurrentClick callback with
 * the read flag, the position and a detail id chosen by type. The footer's button goes to the
 * Fetchmore callback.
 */
package com.taldato.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.voting.OnCurrentClick;
import com.taldato.app.response.tickets.voting.VotingItemResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdapterCurrentVote extends RecyclerView.Adapter<AdapterCurrentVote.RecyclerViewHolder> {
    /**
     * isArchive and type are compared against the string "1". restore_notification gates the
     * footer together with userrole.
     */
    String isArchive;
    String restore_notification;
    Context context;
    LayoutInflater inflater;
    VotingItemResponse votingItemResponse;
    OnCurrentClick onNotificationClick;
    String type;
    Fetchmore fetchmore;
    int userrole;

    public AdapterCurrentVote(Context context, VotingItemResponse votingItemResponse, String type, OnCurrentClick onNotificationClick, String restore_notification, int userrole, Fetchmore fetchmore, String isArchive) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.votingItemResponse = votingItemResponse;
        this.onNotificationClick = onNotificationClick;
        this.type = type;
        this.fetchmore = fetchmore;
        this.userrole = userrole;
        this.isArchive = isArchive;
        this.restore_notification = restore_notification;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_newsgeneral, viewGroup, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int i) {
        // Any exception while binding is printed and swallowed, leaving the row partly filled. The
        // fetch-more listener sits outside this block, so it is still attached.
        try {
            // Show the "fetch more" row only on the last item for this role
            if (userrole == 14 && !restore_notification.equalsIgnoreCase("")) {
                // This code is reached only when userrole is 14 and restore_notification is
                // non-empty. In every other case the footer keeps whatever visibility the layout
                // or a previous bind gave it.
                if (!restore_notification.equalsIgnoreCase("0")) {
                    // Position is compared as text against size minus one. With five votes cal is
                    // "4", so only the row at position 4 shows the footer. A restore_notification
                    // of "0" hides the footer on every row.
                    String cal = String.valueOf((votingItemResponse.getDetailListing().getVotingList().size() - 1));
                    if (cal.equalsIgnoreCase(String.valueOf(i))) {
                        holder.moreview.setVisibility(View.VISIBLE);
                    } else {
                        holder.moreview.setVisibility(View.GONE);
                    }
                } else {
                    holder.moreview.setVisibility(View.GONE);
                }
            }

            // An isArchive of "1" shows the eye icon, and any other value shows the closed-eye
            // icon.
            if (isArchive.equalsIgnoreCase("1")) {
                holder.delete_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.eye_icon));
            } else {
                holder.delete_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_closed_eye));
            }

            holder.mNotificationTitle.setText("General Vote");
            holder.mNotificationTitle.setTextColor(ContextCompat.getColor(context, R.color.voting_item_color));
            // The title and its colour above are set for every row. The per-vote fields below need
            // the response, its listing and its voting list all to be present.
            if (votingItemResponse != null && votingItemResponse.getDetailListing() != null && votingItemResponse.getDetailListing().getVotingList() != null) {
                if (votingItemResponse.getDetailListing().getVotingList().get(i).getvTitle() != null) {
                    // Every backslash is removed, so a title stored as Pool\'s shows as Pool's.
                    holder.mDescriptionTv.setText(votingItemResponse.getDetailListing().getVotingList().get(i).getvTitle().replace("\\", ""));
                }
                if (votingItemResponse.getDetailListing().getVotingList().get(i).getUpdatedAt() != null) {
                    String dateInput = votingItemResponse.getDetailListing().getVotingList().get(i).getUpdatedAt();
                    // A timestamp in the yyyy-MM-dd HH:mm:ss pattern is rewritten as a month
                    // abbreviation in the default locale, the day and the time. For example, a
                    // value ending in 14:05:09 shows ending in 14:05, with the year and seconds
                    // dropped. An unparsable value leaves tv_date unchanged.
                    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date d = input.parse(dateInput);
                        SimpleDateFormat output = new SimpleDateFormat("MMM dd, HH:mm");
                        String formattedTime = output.format(d);
                        holder.tv_date.setText(formattedTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Badge rules: unread with no comment shows New, and unread with a comment shows
                // New Comment, both with the pink dot. Read hides the badge and the dot. Any other
                // combination leaves both as they were.
                if (votingItemResponse.getDetailListing().getVotingList().get(i).getIsRead() == 0 && votingItemResponse.getDetailListing().getVotingList().get(i).getIscomment() == 0) {
                    holder.tvNew.setVisibility(View.VISIBLE);
                    holder.pink_circle.setVisibility(View.VISIBLE);
                    holder.tvNew.setText("New");
                } else if (votingItemResponse.getDetailListing().getVotingList().get(i).getIsRead() == 0 && votingItemResponse.getDetailListing().getVotingList().get(i).getIscomment() == 1) {
                    holder.tvNew.setVisibility(View.VISIBLE);
                    holder.tvNew.setText("New Comment");
                    holder.pink_circle.setVisibility(View.VISIBLE);
                } else if (votingItemResponse.getDetailListing().getVotingList().get(i).getIsRead() == 1) {
                    holder.tvNew.setVisibility(View.INVISIBLE);
                    holder.pink_circle.setVisibility(View.GONE);
                }

                // For example, a requestId of 37 gives #VOT37.
                holder.tvTicketNo.setText("#VOT" + votingItemResponse.getDetailListing().getVotingList().get(i).getRequestId());


                // Both states use the same grey, and only the text differs.
                if (!votingItemResponse.getDetailListing().getVotingList().get(i).getVoted()) {
                    holder.tvTicketStatus.setText("Status: Awaiting Vote");
                    holder.tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.darkGray));
                } else {
                    holder.tvTicketStatus.setText("Status: Vote Received");
                    holder.tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.darkGray));
                }
            }
            // The listener captures position i from this bind and reads the vote at that index
            // when the row is tapped.
            holder.itemView.setOnClickListener(view -> {

                // A type of "1" reports the management detail id, and any other type reports the
                // personal detail id.
                if (type.equalsIgnoreCase("1")) {
                    onNotificationClick.onNotificationClick(votingItemResponse.getDetailListing().getVotingList().get(i).getIsRead(), i, votingItemResponse.getDetailListing().getVotingList().get(i).getManagementNotificationDetailId());
                } else {
                    onNotificationClick.onNotificationClick(votingItemResponse.getDetailListing().getVotingList().get(i).getIsRead(), i, votingItemResponse.getDetailListing().getVotingList().get(i).getPersonalNotificationDetailId());

                }

            });
        }catch (Exception e){
            e.printStackTrace();
        }

        // Tapping fetch more hides the footer first, then passes this row's position to the
        // Fetchmore callback.
        holder.fetchmore.setOnClickListener(view -> {
            holder.moreview.setVisibility(View.GONE);
            fetchmore.fetch(i);
        });
    }


    @Override
    public int getItemCount() {
        return votingItemResponse.getDetailListing().getVotingList().size();
    }


    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_notification_title)
        AppCompatTextView mNotificationTitle;

        @BindView(R.id.fetchmore)
        AppCompatTextView fetchmore;

        @BindView(R.id.tv_description)
        AppCompatTextView mDescriptionTv;

        @BindView(R.id.moreview)
        public LinearLayout moreview;

        @BindView(R.id.tv_date)
        AppCompatTextView tv_date;

        @BindView(R.id.tvNew)
        AppCompatTextView tvNew;

        @BindView(R.id.tv_ticket_no)
        AppCompatTextView tvTicketNo;

        @BindView(R.id.tv_ticket_status)
        AppCompatTextView tvTicketStatus;

        @BindView(R.id.pink_circle)
        View pink_circle;

        @BindView(R.id.delete_icon)
        ImageView delete_icon;

        @BindView(R.id.view_foreground)
        public RelativeLayout view_foreground;
        @BindView(R.id.view_background)
        public RelativeLayout view_background;


        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

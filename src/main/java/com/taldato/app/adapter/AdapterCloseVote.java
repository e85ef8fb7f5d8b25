/*
 * Shows closed voting items in a RecyclerView, one row per entry in the response's
 * closevotingList. onBindViewHolder reads the entry at the bound position and fills the row with a
 * title, the cleaned description, a new or comment badge, the reformatted update time, a request
 * number and a status line. A row tap goes to the OnCloseNotificationClick callback, which gets
 * the management or personal detail id depending on type. The fetch-more link, shown on the last
 * row for role 14, goes to the Fetchmore callback. The nested holder gets its view fields through
 * ButterKnife.
 */
package com.taldato.app.adapter;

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
import com.taldato.app.interfaces.voting.OnCloseNotificationClick;
import com.taldato.app.response.tickets.voting.VotingItemResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AdapterCloseVote extends RecyclerView.Adapter<AdapterCloseVote.RecyclerViewHolder> {

    /**
     * Set once in the constructor and read on every bind; the response is held by reference, and
     * its list drives both the item count and the row data.
     */
    LayoutInflater inflater;
   Context context;
    VotingItemResponse votingItemResponse;
    OnCloseNotificationClick onCloseNotificationClick;
    String  type;
    Fetchmore fetchmore;
    int userrole;
    /**
     * Both are compared as strings. An isArchive of "1" picks the open-eye icon, and
     * restore_notification gates the fetch-more row for role 14.
     */
    String isArchive,restore_notification;


    public AdapterCloseVote(Context context, VotingItemResponse votingItemResponse, String type,  OnCloseNotificationClick onCloseNotificationClick, String restore_notification, int userrole, Fetchmore fetchmore, String isArchive) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.votingItemResponse=votingItemResponse;
        this.onCloseNotificationClick=onCloseNotificationClick;
        this.type=type;
        this.fetchmore=fetchmore;
        this.userrole=userrole;
        this.isArchive=isArchive;
        this.restore_notification=restore_notification;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are resolved.
        View view = inflater.inflate(R.layout.adapter_newsgeneral, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // The "fetch more" row is shown only on the last item
        if (userrole==14)
        {
            // An empty restore_notification skips the block entirely; "0" hides the row at every
            // position.
            if (!restore_notification.equalsIgnoreCase("")){
                if (!restore_notification.equalsIgnoreCase("0")){
                    // The last index and the position are compared as decimal strings, which
                    // matches only equal ints; with five items, the row shows only at position 4.
                    if (String.valueOf((votingItemResponse.getDetailListing().getClosevotingList().size()-1)).equalsIgnoreCase(String.valueOf(position)))
                    {
                        holder.moreview.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.moreview.setVisibility(View.GONE);
                    }
                }
                else {
                    holder.moreview.setVisibility(View.GONE);
                }
            }}

        if (isArchive.equalsIgnoreCase("1")){
            holder.delete_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.eye_icon));
        }
        else {
            holder.delete_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_closed_eye));
        }
        holder.mNotificationTitle.setText("General Vote");
        holder.mNotificationTitle.setTextColor(ContextCompat.getColor(context,R.color.voting_item_color));
        holder.shaded_bg.setVisibility(View.VISIBLE);
        if (votingItemResponse.getDetailListing().getClosevotingList().get(position).getvTitle() != null) {
            // Removes every backslash character from the title. A null title clears the text.
            holder.mDescriptionTv.setText(votingItemResponse.getDetailListing().getClosevotingList().get(position).getvTitle().replace("\\",""));
        } else {
            holder.mDescriptionTv.setText("");
        }
        // When isRead and iscomment are both 0, the badge shows "New"; isRead 0 with iscomment 1
        // shows "New Comment"; isRead 1 hides the label and the dot. Any other pair leaves both
        // views as the previous bind set them.
        if(votingItemResponse.getDetailListing().getClosevotingList().get(position).getIsRead()==0 &&votingItemResponse.getDetailListing().getClosevotingList().get(position).getIscomment()==0){
            holder.tvNew.setVisibility(View.VISIBLE);
            holder.pink_circle.setVisibility(View.VISIBLE);
            holder.tvNew.setText("New");
        }
        else if(votingItemResponse.getDetailListing().getClosevotingList().get(position).getIsRead()==0 &&  votingItemResponse.getDetailListing().getClosevotingList().get(position).getIscomment()==1)
        {
            holder.tvNew.setVisibility(View.VISIBLE);
            holder.pink_circle.setVisibility(View.VISIBLE);
            holder.tvNew.setText("New Comment");
        }
        else if(votingItemResponse.getDetailListing().getClosevotingList().get(position).getIsRead()==1){
            holder.tvNew.setVisibility(View.INVISIBLE);
            holder.pink_circle.setVisibility(View.GONE);
        }
        // Turns a "yyyy-MM-dd HH:mm:ss" string into "MMM dd, HH:mm", dropping the year and
        // seconds; both formats use the default locale and time zone. On a parse failure the date
        // text is not updated.
        if (votingItemResponse.getDetailListing().getClosevotingList().get(position).getUpdatedAt() != null){
            String dateString = votingItemResponse.getDetailListing().getClosevotingList().get(position).getUpdatedAt();
            String outputPattern = "MMM dd, HH:mm";
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            Date date = null;
            String str = null;
            try {
                date = inputFormat.parse(dateString);
                str = outputFormat.format(date);

                holder.tv_date.setText(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The lambda captures the position from this bind; the link hides its own row before
        // asking the callback for more items.
        holder.fetchmore.setOnClickListener(view -> {
            holder.moreview.setVisibility(View.GONE);
            fetchmore.fetch(position);

        });
        holder.tvTicketNo.setText("#VOT"+votingItemResponse.getDetailListing().getClosevotingList().get(position).getRequestId());
        // getVoted false shows "Status: Close" and true shows "Status: Closed"; both use the same
        // gray.
        if(!votingItemResponse.getDetailListing().getClosevotingList().get(position).getVoted())
        {
            holder.tvTicketStatus.setText("Status: Close");
            holder.tvTicketStatus.setTextColor(ContextCompat.getColor(context,R.color.darkGray));
        }
        else
        {
            holder.tvTicketStatus.setText("Status: Closed");
            holder.tvTicketStatus.setTextColor(ContextCompat.getColor(context,R.color.darkGray));
        }
        holder.itemView.setOnClickListener(view -> {
            // A type of "1" reports the management detail id, and any other type reports the
            // personal one; isRead and position are passed in both cases.
            if(type.equalsIgnoreCase("1"))
            {
                onCloseNotificationClick.onCloseNotificationClick(votingItemResponse.getDetailListing().getClosevotingList().get(position).getIsRead(),position,votingItemResponse.getDetailListing().getClosevotingList().get(position).getManagementNotificationDetailId());
            }
            else {
                onCloseNotificationClick.onCloseNotificationClick(votingItemResponse.getDetailListing().getClosevotingList().get(position).getIsRead(),position,votingItemResponse.getDetailListing().getClosevotingList().get(position).getPersonalNotificationDetailId());
            }

        });
    }

    @Override
    public int getItemCount() {
        // Requires the detail listing and its close-voting list to be non-null, since size() is
        // called on them directly.
        return votingItemResponse.getDetailListing().getClosevotingList().size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_notification_title)
        AppCompatTextView mNotificationTitle;
        @BindView(R.id.moreview)
        public LinearLayout moreview;

        @BindView(R.id.fetchmore)
        AppCompatTextView fetchmore;

        @BindView(R.id.tv_description)
        AppCompatTextView mDescriptionTv;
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
        @BindView(R.id.shaded_bg)
        LinearLayout shaded_bg;
        /**
         * These two are public, unlike most of the fields, so they can be read from outside this
         * package.
         */
        public @BindView(R.id.view_foreground) RelativeLayout view_foreground;
        public @BindView(R.id.view_background) RelativeLayout view_background;


        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every annotated field from itemView through the generated binding class, and
            // throws if a required view is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Treats timeStamp as seconds, multiplies it by 1000 to get milliseconds, and formats the
     * result with the given pattern in the default time zone; for example, 60 becomes 60000 ms.
     * Any exception, such as an invalid pattern, yields an empty string.
     */
    public String getDate(long timeStamp, String dateFormate) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
            sdf.setTimeZone(TimeZone.getDefault());
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            calendar.setTimeInMillis(timeStamp * 1000);
            String date = sdf.format(calendar.getTime());
            calendar.clear();
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

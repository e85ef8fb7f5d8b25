package com.taldato.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.interfaces.voting.OnInsuranceListClick;
import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pages insurance claim notifications. A null entry in getDetailListing stands for the loading row
 * at the end.
 */
public class AdapterInsurance extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    NewsAndGeneralResponse newsAndGeneralResponse;
    LayoutInflater inflater;
    OnInsuranceListClick onInsuranceListClick;
    String restore_notification;
    Fetchmore fetchmore;

    private final int VIEW_TYPE_NOTI = 1;
    private final int VIEW_TYPE_LOADING = 0;
    boolean isLoading;
    private OnLoadMoreListener onLoadMoreListener;
    int userrole;
    String name;
    String isArchive;
    boolean isEnd;

    int visibleItemCount, totalItemCount, pastVisiblesItems;

    public AdapterInsurance(Context context,
                            NewsAndGeneralResponse
                                    newsAndGeneralResponse,
                            RecyclerView recyclerView,
                            OnInsuranceListClick onInsuranceListClick,
                            String restore_notification,
                            int userrole,
                            Fetchmore fetchmore, String isArchive) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.onInsuranceListClick = onInsuranceListClick;
        this.restore_notification = restore_notification;
        this.userrole = userrole;
        this.isArchive = isArchive;
        this.fetchmore = fetchmore;
        this.newsAndGeneralResponse = newsAndGeneralResponse;

        // Load-more works only with a LinearLayoutManager. With any other manager no scroll
        // listener is added.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // Only downward scrolls can trigger loading. For example, 5 children visible
                    // from position 15 of 20 items gives 15 + 5 >= 20, so the next page is
                    // requested.
                    if (dy > 0) {
                        if (!isLoading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // This is set even when no listener exists, so no further request
                            // fires until setLoaded() is called.
                            isLoading = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Must be called once a page has arrived, otherwise load-more stays blocked.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Blocks further loading and marks the next bound loading row to hide its progress bar.
     */
    public void isEnd() {
        isLoading = true;
        isEnd = true;
    }

    @Override
    public int getItemViewType(int position) {
        // Null items become VIEW_TYPE_LOADING and get the progress layout.
        return newsAndGeneralResponse.getDetailListing().get(position) != null ? VIEW_TYPE_NOTI : VIEW_TYPE_LOADING;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_NOTI) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_newsgeneral, parent, false);
            vh = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            vh = new ProgressViewHolder(view);
        }
        return vh;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {

            // "fetch more" row is only shown to role 14 on the last item
            if(userrole==14)
            {if (!restore_notification.equalsIgnoreCase("")) {
                // Both "" and "0" hide the fetch-more row. For roles other than 14, moreview
                // visibility is left as the recycled row had it.
                if (!restore_notification.equalsIgnoreCase("0")) {

                    // Read on every bind, so a change to "show_bottom" applies the next time rows
                    // are bound.
                    String value = Prefs.getString("show_bottom", "");

                    if (value.equalsIgnoreCase("1")) {
                        // Positions are compared as strings. With 10 items, only position 9 gives
                        // "10" and shows the row.
                        if(String.valueOf(position+1).equalsIgnoreCase(newsAndGeneralResponse.getDetailListing().size()+"")) {
                            ((ViewHolder) holder).moreview.setVisibility(View.VISIBLE);
                        }else {
                            ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                        }
                    } else {
                        ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                    }

                } else {
                    ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                }
            }}

            // Archive "1" shows the open eye icon. Any other value shows the closed eye.
            if(isArchive.equalsIgnoreCase("1")){
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.eye_icon));
            }else
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_closed_eye));


            ((ViewHolder) holder).mNotificationTitle.setText("Insurance Claim");

            // Backslashes are stripped, so "a\/b" shows as "a/b". A null title leaves the previous
            // text.
            if (newsAndGeneralResponse.getDetailListing().get(position).getTitle() != null) {
                ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getTitle().replace("\\", ""));
            }

            String dateString = newsAndGeneralResponse.getDetailListing().get(position).getUpdatedAt();
            // The server time "yyyy-MM-dd HH:mm:ss" is shown as "MMM dd, HH:mm" in the default
            // locale and time zone. On a parse failure, tv_date keeps what the recycled row last
            // showed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date d = sdf.parse(dateString);
                SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd, HH:mm");
                String formattedTime = sdf1.format(d);
                ((ViewHolder) holder).tv_date.setText(formattedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Show the "new" label while the item is unread
            if (newsAndGeneralResponse.getDetailListing().get(position).getIsRead() == 0) {
                ((ViewHolder) holder).tvNew.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).tvNew.setVisibility(View.INVISIBLE);
            }

            ((ViewHolder) holder).tvTicketNo.setText("#INS " + newsAndGeneralResponse.getDetailListing().get(position).getRequestId());

            // Status codes 0 to 3 are Pending, Accepted, Rejected and Important. Every other value
            // shows "Forward".
            if (newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 0) {
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Pending");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.pending_color));

            } else if (newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 1) {
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Accepted");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.app_main_color_100));

            } else if (newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 2) {
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Rejected");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color._colordark_red));

            } else if (newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 3) {
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Important");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.color_light_yellow));

            } else {
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Forward");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.color_verylight_pink));
            }

            //Unread items show the pink dot with "New" or "New Comment"; read items hide it
            if (newsAndGeneralResponse.getDetailListing().get(position).getIsRead() == 0 && newsAndGeneralResponse.getDetailListing().get(position).getIscomment() == 0) {
                ((ViewHolder) holder).tvNew.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).pink_circle.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvNew.setText("New");
            } else if (newsAndGeneralResponse.getDetailListing().get(position).getIsRead() == 0 && newsAndGeneralResponse.getDetailListing().get(position).getIscomment() == 1) {
                ((ViewHolder) holder).tvNew.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).pink_circle.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvNew.setText("New Comment");
            } else if (newsAndGeneralResponse.getDetailListing().get(position).getIsRead() == 1) {
                ((ViewHolder) holder).tvNew.setVisibility(View.INVISIBLE);
                ((ViewHolder) holder).pink_circle.setVisibility(View.GONE);
            }




            ((ViewHolder) holder).fetchmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, then hides this row's fetch-more
                    // bar.
                    fetchmore.fetch(position);
                    ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                }
            });
        } else {
            // isEnd is reset here, so only the first loading row bound after isEnd() hides its
            // progress bar.
            if (!isEnd) {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            } else {
                isEnd = false;
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
            }
        }

        // The read flag and ids are sent as strings, so request id 42 becomes "42".
        holder.itemView.setOnClickListener(view -> {
            if (newsAndGeneralResponse.getDetailListing().get(position) != null)
                onInsuranceListClick.onNewGeneralClick(
                newsAndGeneralResponse.getDetailListing().get(position).getIsRead() + "",
                position,
                newsAndGeneralResponse.getDetailListing().get(position).getManagementNotificationDetailId() + "",
                newsAndGeneralResponse.getDetailListing().get(position).getRequestType() + "",
                newsAndGeneralResponse.getDetailListing().get(position).getRequestId() + "");
        });



    }

    @Override
    public int getItemCount() {
        return newsAndGeneralResponse.getDetailListing().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_notification_title)
        AppCompatTextView mNotificationTitle;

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

        @BindView(R.id.pink_circle)
        View pink_circle;

        @BindView(R.id.tv_ticket_status)
        AppCompatTextView tvTicketStatus;

        @BindView(R.id.view_foreground)
        public RelativeLayout view_foreground;

        @BindView(R.id.view_background)
        public RelativeLayout view_background;

        @BindView(R.id.fetchmore)
        AppCompatTextView fetchmore;

        @BindView(R.id.delete_icon)
        ImageView delete_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The loading row's progress bar is looked up directly, not through ButterKnife.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);

            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }
}

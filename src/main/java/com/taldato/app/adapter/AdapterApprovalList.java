/*
 * Shows a paged list of approval requests in a RecyclerView, where each null entry in the list is
 * drawn as a loading spinner row. The constructor attaches a scroll listener that calls the
 * OnLoadMoreListener once the last item is visible while scrolling down, then sets isLoading so it
 * does not fire again. Callers must call setLoaded after adding data, or isEnd when no more pages
 * remain. onBindViewHolder picks a pet, general or user row by petId and then arId, and fills in
 * the title, number, status, unread marker and date. Row taps go to OnApprovalListClick and taps
 * on the fetch-more text go to Fetchmore.
 */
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
import com.taldato.app.interfaces.OnApprovalListClick;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdapterApprovalList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a real entry. Type 0 is used for null entries, which render the loading
     * layout.
     */
    private final int VIEW_TYPE_NOTI = 1;
    private final int VIEW_TYPE_LOADING = 0;
    /**
     * Together with visibleItemCount and pastVisiblesItems, this is scroll bookkeeping that only
     * the scroll listener writes and reads.
     */
    int totalItemCount;
    Context context;
    OnApprovalListClick onApprovalListClick;
    LayoutInflater inflater;
    NewsAndGeneralResponse newsAndGeneralResponse;
    Fetchmore fetchmore;
    int visibleItemCount;
    /**
     * Both are compared as strings. restore_notification is read only when userrole is 14, but
     * isArchive is read on every bind of a real row, so it must be non-null.
     */
    String restore_notification, isArchive;
    /**
     * Gates load-more requests. It is set true when a load is triggered or isEnd is called, and
     * cleared only by setLoaded.
     */
    boolean isLoading;
    int pastVisiblesItems, userrole;
    /**
     * Set by isEnd() and reset to false by the next bind of a loading row, which then hides its
     * spinner.
     */
    boolean isEnd;
    private OnLoadMoreListener onLoadMoreListener;

    public AdapterApprovalList(Context context, NewsAndGeneralResponse newsAndGeneralResponse, RecyclerView recyclerView, OnApprovalListClick onApprovalListClick, String restore_notification, int userrole, Fetchmore fetchmore, String isArchive) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.newsAndGeneralResponse = newsAndGeneralResponse;
        this.restore_notification = restore_notification;
        this.userrole = userrole;
        this.fetchmore = fetchmore;
        this.isArchive = isArchive;
        this.onApprovalListClick = onApprovalListClick;

        // Paging works only with a LinearLayoutManager. With any other layout manager no scroll
        // listener is added and onLoadMore never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                    recyclerView.getLayoutManager();


            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView rv, int dx, int dy) {

                            super.onScrolled(rv, dx, dy);
                            visibleItemCount = linearLayoutManager.getChildCount();
                            totalItemCount = linearLayoutManager.getItemCount();
                            pastVisiblesItems = linearLayoutManager
                                    .findFirstVisibleItemPosition();

                            // Only downward scrolls trigger a load. Example: with 5 children
                            // visible, first visible position 15 and 20 items in total, 5+15=20 >=
                            // 20, so a load fires. With first visible position 14, the sum is 19 <
                            // 20 and nothing happens.
                            if (dy > 0 && !isLoading) {
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                    // This is set even when no listener is registered, so no later
                                    // scroll triggers anything until setLoaded is called.
                                    isLoading = true;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Call after the new page's items are in place, so the next scroll to the bottom can request
     * another page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Leaves isLoading true so no further loads are requested, and marks the next loading row to
     * hide its spinner.
     */
    public void isEnd() {
        isLoading = true;
        isEnd = true;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the placeholder for the spinner row, and any non-null entry is a real
        // row.
        return newsAndGeneralResponse.getDetailListing().get(position) != null ? VIEW_TYPE_NOTI : VIEW_TYPE_LOADING;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {

        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any view type other than VIEW_TYPE_NOTI, including 0, gets the loading layout.
        if (viewType == VIEW_TYPE_NOTI) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_newsgeneral, viewGroup, false);
            return new ViewHolder(view);
        } else {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ViewHolder) {

            // Only userrole 14 changes moreview here. For other roles, or an empty
            // restore_notification, the bar keeps whatever visibility the layout or a recycled
            // holder already had.
            if (userrole == 14) {

                if (!restore_notification.equalsIgnoreCase("")) {

                    if (!restore_notification.equalsIgnoreCase("0")) {

                        if (Prefs.getString("show_bottom", "").equalsIgnoreCase("1")) {

                            // Shows the bar only on the last position. With 10 entries, position 9
                            // gives "10", which equals the size as a string, so only that row
                            // shows it.
                            if (String.valueOf(position + 1).equalsIgnoreCase("" + newsAndGeneralResponse.getDetailListing().size()))
                                ((ViewHolder) holder).moreview.setVisibility(View.VISIBLE);
                            else
                                ((ViewHolder) holder).moreview.setVisibility(View.GONE);

                        } else {
                            ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                        }

                    } else {
                        ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                    }

                }

            }

            // Archived lists show the open-eye icon on delete_icon, and all other lists show the
            // closed-eye icon.
            if (isArchive.equalsIgnoreCase("1")) {
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.eye_icon));
            } else {
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_closed_eye));
            }

            // The row kind is chosen in order: petId > 0 wins even if arId is also set, then arId
            // > 0, and otherwise a user registration row. Status 0 shows Pending, 1 shows
            // Approved, and any other value shows Rejected.
            if (newsAndGeneralResponse.getDetailListing().get(position).getPetId() > 0) {

                ((ViewHolder) holder).mNotificationTitle.setTextColor(ContextCompat.getColor(context, R.color.blueFont));

                ((ViewHolder) holder).mNotificationTitle.setText("Pet Approval");
                ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getPetName() + " - " + newsAndGeneralResponse.getDetailListing().get(position).getBreedName().replace("\\", ""));
                ((ViewHolder) holder).tvTicketNo.setText("#PET" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId());

                if (newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 0) {
                    ((ViewHolder) holder).tvTicketStatus.setText("Status: Pending");
                    ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.darkGray));
                } else if (newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 1) {
                    ((ViewHolder) holder).tvTicketStatus.setText("Status: Approved");
                    ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.color_dark_btn));
                } else {
                    ((ViewHolder) holder).tvTicketStatus.setText("Status: Rejected");
                    ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color._colordark_red));
                }

            } else if (newsAndGeneralResponse.getDetailListing().get(position).getArId() > 0) {

                ((ViewHolder) holder).mNotificationTitle.setTextColor(ContextCompat.getColor(context, R.color.blueFont));

                ((ViewHolder) holder).mNotificationTitle.setText("General Approval");
                ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getArType());
                ((ViewHolder) holder).tvTicketNo.setText("#APP" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId());

                if (newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 0) {
                    ((ViewHolder) holder).tvTicketStatus.setText("Status: Pending");
                    ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.darkGray));
                } else if (newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 1) {
                    ((ViewHolder) holder).tvTicketStatus.setText("Status: Approved");
                    ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.color_dark_btn));
                } else {
                    ((ViewHolder) holder).tvTicketStatus.setText("Status: Rejected");
                    ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color._colordark_red));
                }

            } else {

                ((ViewHolder) holder).mNotificationTitle.setTextColor(ContextCompat.getColor(context, R.color.blueFont));

                ((ViewHolder) holder).mNotificationTitle.setText("User Approval");
                ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getName() + " " + newsAndGeneralResponse.getDetailListing().get(position).getSurName().replace("\\", ""));
                ((ViewHolder) holder).tvTicketNo.setText("#REG" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId());

                // User rows read getApproved instead of getStatus, with the same 0, 1 or other
                // mapping.
                if (newsAndGeneralResponse.getDetailListing().get(position).getApproved() == 0) {
                    ((ViewHolder) holder).tvTicketStatus.setText("Status: Pending");
                    ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.darkGray));
                } else if (newsAndGeneralResponse.getDetailListing().get(position).getApproved() == 1) {
                    ((ViewHolder) holder).tvTicketStatus.setText("Status: Approved");
                    ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.color_dark_btn));
                } else {
                    ((ViewHolder) holder).tvTicketStatus.setText("Status: Rejected");
                    ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color._colordark_red));
                }
            }

            // isRead 0 shows "New", or "New Comment" when iscomment is 1, and isRead 1 hides both
            // markers. Other combinations, such as isRead 0 with iscomment 2, leave the markers as
            // they were on the recycled holder.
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

            // Parsed as year-month-day hours:minutes:seconds and shown as abbreviated month, day
            // and time. If parsing fails, the stack trace is printed and tv_date keeps its
            // previous text.
            String updatedAt = newsAndGeneralResponse.getDetailListing().get(position).getUpdatedAt();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = simpleDateFormat.parse(updatedAt);
                String str = new SimpleDateFormat("MMM dd, HH:mm").format(date);
                ((ViewHolder) holder).tv_date.setText(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            ((ViewHolder) holder).fetchmore.setOnClickListener(view -> {
                // Passes the position captured at bind time, and the bar is hidden as soon as the
                // fetch is requested.
                fetchmore.fetch(position);
                ((ViewHolder) holder).moreview.setVisibility(View.GONE);
            });


        } else {
            // The spinner shows until isEnd is called. After that, one bind of a loading row hides
            // it and resets the flag, so any later loading row shows the spinner again.
            if (!isEnd) {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            } else {
                isEnd = false;
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);

            }

        }

        // This listener is set for both holder types, and the null check makes taps on loading
        // rows do nothing. The callback receives isRead, the position, the notification detail id,
        // the request type and the request id, all except the position as strings.
        holder.itemView.setOnClickListener(view -> {
            if (newsAndGeneralResponse.getDetailListing().get(position) != null)
                onApprovalListClick.onApprovalClick(newsAndGeneralResponse.getDetailListing().get(position).getIsRead() + "", position, newsAndGeneralResponse.getDetailListing().get(position).getManagementNotificationDetailId() + "", newsAndGeneralResponse.getDetailListing().get(position).getRequestType() + "", newsAndGeneralResponse.getDetailListing().get(position).getRequestId() + "");
        });


    }

    @Override
    public int getItemCount() {
        // The count includes the null placeholder entries that render as loading rows.
        return newsAndGeneralResponse.getDetailListing().size();
    }

    /**
     * Holder for real entries, whose annotated fields are filled through the generated binding
     * class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_notification_title)
        AppCompatTextView mNotificationTitle;
        @BindView(R.id.tv_description)
        AppCompatTextView mDescriptionTv;
        @BindView(R.id.tv_date)
        AppCompatTextView tv_date;
        @BindView(R.id.tvNew)
        AppCompatTextView tvNew;
        @BindView(R.id.moreview)
        public LinearLayout moreview;

        @BindView(R.id.tv_ticket_no)
        AppCompatTextView tvTicketNo;

        @BindView(R.id.tv_ticket_status)
        AppCompatTextView tvTicketStatus;

        @BindView(R.id.pink_circle)
        View pink_circle;

        @BindView(R.id.fetchmore)
        AppCompatTextView fetchmore;

        @BindView(R.id.delete_icon)
        ImageView delete_icon;

        @BindView(R.id.view_foreground)
        public RelativeLayout view_foreground;

        @BindView(R.id.view_background)
        public RelativeLayout view_background;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before any field is used. It fills every annotated field and throws if the
            // row layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the loading row, holding only its progress bar.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);

            // Looked up directly by id, so progressBar is null if the layout has no progressBar1.
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }


}

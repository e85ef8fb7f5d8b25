/*
 * Shows a paged list of alert items from the response's detail listing, where a null entry stands
 * for a loading footer row. The constructor hooks a scroll listener onto the list; scrolling down
 * to the last item calls the load-more listener and sets isLoading. Further loads wait until the
 * caller calls setLoaded(). Calling isEnd() blocks further loads and makes the next footer bind
 * hide its spinner. Each alert row picks its title and ticket prefix from the item's tip-off or
 * silent-alert id, formats the update time and shows unread markers. Row taps go to
 * OnNewGeneralListingClick and "fetch more" taps go to Fetchmore.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.interfaces.OnNewGeneralListingClick;
import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdapterSecurityList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    LayoutInflater inflater;
    NewsAndGeneralResponse newsAndGeneralResponse;
    OnNewGeneralListingClick onNewsGeneralClick;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Row type for a real item; getItemViewType returns it for every non-null entry.
     */
    private final int VIEW_TYPE_NOTI = 1;
    /**
     * Row type for a null entry, drawn with the progress footer layout.
     */
    private final int VIEW_TYPE_LOADING = 0;
    /**
     * Gate for load-more: set true when a load is triggered or by isEnd(), and cleared only by
     * setLoaded().
     */
    boolean isLoading;
    int userrole;
    /**
     * Recomputed on every scroll event to decide whether the end of the list is on screen.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    Fetchmore fetchmore;
    /**
     * Makes the next footer bind hide its progress bar, then that bind resets it.
     */
    boolean isEnd;
    /**
     * isArchive "1" selects the open-eye icon. A non-empty restore_notification other than "0"
     * lets the role-14 "more" view appear on the last row.
     */
    String isArchive, restore_notification;


    public AdapterSecurityList(Context context, NewsAndGeneralResponse newsAndGeneralResponse, RecyclerView recyclerView, OnNewGeneralListingClick onNewsGeneralClick, String restore_notification, int userrole, Fetchmore fetchmore, String isArchive) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.newsAndGeneralResponse = newsAndGeneralResponse;
        this.onNewsGeneralClick = onNewsGeneralClick;
        this.userrole = userrole;
        this.fetchmore = fetchmore;
        this.isArchive = isArchive;
        this.restore_notification = restore_notification;


        // The load-more listener is attached only for a LinearLayoutManager; with any other layout
        // manager, onLoadMore is never called from here.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);


                    // Example: 10 children on screen and first visible position 40 with 50 items
                    // gives 10 + 40 >= 50, which triggers a load.
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // Only downward scrolling can trigger a load, so scrolling back up near the
                    // end does not.
                    if (dy > 0) //check for scroll down
                    {
                        if (!isLoading) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                // isLoading is set even when no listener is registered, so no
                                // trigger happens again until setLoaded() runs.
                                isLoading = true;
                            }
                        }
                    }
                }
            });
        }
    }


    //This is the footer view which will be shown when we scroll to the bottom of the list
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Spinner in the footer row; its visibility is switched in onBindViewHolder according to
         * isEnd.
         */
        ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }


    /**
     * call this method on loading complete.
     */
    public void setLoaded() {
        // Lets the next scroll to the bottom trigger onLoadMore again.
        isLoading = false;
    }

    public void isEnd() {
        // Keeping isLoading true stops the scroll listener from triggering any more loads, since
        // setLoaded() is the only thing that clears it.
        isLoading = true;
        isEnd = true;
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry at this position becomes a loading row; the list size includes these
        // placeholders.
        return newsAndGeneralResponse.getDetailListing().get(position) != null ? VIEW_TYPE_NOTI : VIEW_TYPE_LOADING;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // Any view type other than VIEW_TYPE_NOTI gets the loading footer layout.
        if (viewType == VIEW_TYPE_NOTI) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_newsgeneral, parent, false);
            vh = new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ViewHolder) {
            // The "more" view is managed only for user role 14 with a non-empty
            // restore_notification; for anyone else this block leaves its visibility unchanged.
            if (userrole == 14 && !restore_notification.equalsIgnoreCase("")) {

                if (!restore_notification.equalsIgnoreCase("0")) {
                    if (Prefs.getString("show_bottom", "").equalsIgnoreCase("1")) {
                        // Compares position + 1 with the list size as strings, so only the last
                        // row shows the view: size 20 makes position 19 give "20" equal to "20".
                        if (String.valueOf(position + 1).equalsIgnoreCase("" + newsAndGeneralResponse.getDetailListing().size())) {
                            ((ViewHolder) holder).moreview.setVisibility(View.VISIBLE);
                        } else {
                            ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                        }
                    } else {
                        ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                    }
                } else {
                    ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                }
            }
            // Icon choice depends only on the adapter-wide isArchive flag, so every row shows the
            // same icon.
            if (isArchive.equalsIgnoreCase("1")) {
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.eye_icon));
            } else {
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_closed_eye));
            }

            // The checks run in order: a positive tip-off id wins even if the silent-alert id is
            // also positive, and a row with neither is treated as a community alert.
            if (newsAndGeneralResponse.getDetailListing().get(position).getTipOffId() > 0) {
                ((ViewHolder) holder).mNotificationTitle.setText("Anonymous Tip-Off");
                ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getTitle().replace("\\", ""));
                // Ticket number is a type prefix (#ANON, #SOS or #COM) followed by the request id.
                String reqId = "#ANON" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId();
                ((ViewHolder) holder).tvTicketNo.setText(reqId);
            } else if (newsAndGeneralResponse.getDetailListing().get(position).getSilentAlertid() > 0) {
                ((ViewHolder) holder).mNotificationTitle.setText("Panic Button");
                // Panic rows build their description from the property number instead of the
                // item's title.
                String title = "Property " + newsAndGeneralResponse.getDetailListing().get(position).getPropertyNumber() + " - Respond!";
                ((ViewHolder) holder).mDescriptionTv.setText(title.replace("\\", ""));
                String reqId = "#SOS" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId();
                ((ViewHolder) holder).tvTicketNo.setText(reqId);
            } else {
                ((ViewHolder) holder).mNotificationTitle.setText("Community Alert");
                ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getTitle().replace("\\", ""));
                String reqId = "#COM" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId();
                ((ViewHolder) holder).tvTicketNo.setText(reqId);
            }

            ((ViewHolder) holder).mNotificationTitle.setTextColor(ContextCompat.getColor(context, R.color._colordark_red));

            // The update time is read as "yyyy-MM-dd HH:mm:ss" and shown as "MMM dd, HH:mm", using
            // the device's default locale and time zone.
            String dateString = newsAndGeneralResponse.getDetailListing().get(position).getUpdatedAt();
            String dateFormat = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat formatter2 = new SimpleDateFormat(dateFormat);
            Date convetedDate;
            try {
                convetedDate = formatter2.parse(dateString);
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM dd, HH:mm");
                String convertedDate = dateFormat1.format(convetedDate);
                ((ViewHolder) holder).tv_date.setText(convertedDate);

            } catch (ParseException e) {
                // On a parse failure tv_date is not set, so the row keeps whatever text the layout
                // or an earlier bind left in it.
                e.printStackTrace();
            }
            // isRead 0 with iscomment 0 shows "New", isRead 0 with iscomment 1 shows "New
            // Comment", and isRead 1 hides both markers; any other combination leaves them as they
            // were.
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

            ((ViewHolder) holder).tvTicketStatus.setText("Status: " + "Open");


            ((ViewHolder) holder).fetchmore.setOnClickListener(view -> {
                ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                // Hides the "more" view before asking Fetchmore to load, passing the position
                // captured when this row was bound.
                fetchmore.fetch(position);
            });

        } else {
            // Spinner shows while loads continue. After isEnd() it is hidden for one bind and the
            // flag resets, so a later footer row shows the spinner again.
            if (!isEnd) {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            } else {
                isEnd = false;
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
            }
        }

        // Set for both row types; the null check makes taps on a loading row do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (newsAndGeneralResponse.getDetailListing().get(position) == null) {
                return;
            }
            // A null property id shows the toast, "0" ignores the tap, and any other value passes
            // the item's read flag, detail id, request type and request id as strings to the click
            // callback.
            if (newsAndGeneralResponse.getDetailListing().get(position).getPropertyid() != null) {
                if (!newsAndGeneralResponse.getDetailListing().get(position).getPropertyid().equalsIgnoreCase("0")) {
                    onNewsGeneralClick.onNewGeneralClick("" + newsAndGeneralResponse.getDetailListing().get(position).getIsRead(), position, "" + newsAndGeneralResponse.getDetailListing().get(position).getPersonalNotificationDetailId(), "" + newsAndGeneralResponse.getDetailListing().get(position).getRequestType(), "" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId());
                }
            } else {
                ViewUtils.showToast(context, "This request does not exist anymore.");
            }

        });


    }


    @Override
    public int getItemCount() {
        // Count includes null placeholder entries, which are drawn as loading rows.
        return newsAndGeneralResponse.getDetailListing().size();
    }

    /**
     * Alert-row holder; its annotated fields are filled from the row layout when the constructor
     * binds them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fetchmore)
        AppCompatTextView fetchmore;
        @BindView(R.id.tv_notification_title)
        AppCompatTextView mNotificationTitle;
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
        @BindView(R.id.moreview)
        public LinearLayout moreview;
        @BindView(R.id.view_background)
        public RelativeLayout view_background;
        @BindView(R.id.view_foreground)
        public RelativeLayout view_foreground;

        @BindView(R.id.pink_circle)
        View pink_circle;
        @BindView(R.id.delete_icon)
        ImageView delete_icon;

        public ViewHolder(View v) {
            super(v);
            // Binding here means every annotated field is set before onBindViewHolder uses it.
            ButterKnife.bind(this, v);

        }
    }

}

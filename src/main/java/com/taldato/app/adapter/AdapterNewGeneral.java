/*
 * Shows a paged list of notifications, where a null entry in the detail listing stands for a
 * loading row at the end. The constructor adds a scroll listener that calls OnLoadMoreListener
 * when the last item comes into view during a downward scroll. It then stays blocked until
 * setLoaded is called, and isEnd blocks it for good and hides the spinner once. Binding fills each
 * notification row with its title, date, read badge, ticket number and an eye icon chosen by the
 * archive flag. Users with role 14 also get a fetch-more strip on the last row. A row tap sends
 * the read flag, position, a detail id, request type and request id to OnNewGeneralListingClick; a
 * tap on the strip sends the position to Fetchmore.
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
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.interfaces.OnNewGeneralListingClick;
import com.taldato.app.interfaces.remove_list_view.GeneralRemove;
import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AdapterNewGeneral extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns 0 for null listing entries and 1 for real ones, and
     * onCreateViewHolder picks the layout from that.
     */
    private final int VIEW_TYPE_NOTI = 1, VIEW_TYPE_LOADING = 0;
    Context context;
    LayoutInflater inflater;
    OnNewGeneralListingClick onNewsGeneralClick;
    NewsAndGeneralResponse newsAndGeneralResponse;
    int userrole;
    GeneralRemove generalRemove;
    Fetchmore fetchmore;
    String isArchive, restore_notification;


    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;
    String name;
    /**
     * isLoading blocks further load requests until setLoaded clears it; isEnd makes the next bound
     * loading row hide its spinner and then resets.
     */
    boolean isLoading, isEnd;
    private OnLoadMoreListener onLoadMoreListener;


    /**
     * The passed RecyclerView is used only to attach the scroll listener; its layout manager must
     * already be set before this call, or no listener is added.
     */
    public AdapterNewGeneral(Context context, NewsAndGeneralResponse newsAndGeneralResponse, RecyclerView recyclerView, OnNewGeneralListingClick onNewsGeneralClick, GeneralRemove generalRemove, String restore_notification, int userrole, Fetchmore fetchmore, String isArchive) {
        this.context = context;

        inflater = LayoutInflater.from(context);
        this.onNewsGeneralClick = onNewsGeneralClick;
        this.userrole = userrole;
        this.fetchmore = fetchmore;
        this.generalRemove = generalRemove;
        this.isArchive = isArchive;
        this.restore_notification = restore_notification;
        this.newsAndGeneralResponse = newsAndGeneralResponse;


        // Other layout managers get no scroll listener, so onLoadMore would never fire for them.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);


                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();


                    // Upward or sideways scrolls, where dy is zero or negative, never request
                    // more.
                    if (dy > 0) //check for scroll down
                    {
                        if (!isLoading) {
                            // Example: 5 visible rows starting at index 15 with 20 items in total
                            // gives 5 + 15 = 20 >= 20, so the load fires.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }

                                // Set even when no listener is registered, so loading stays
                                // blocked until setLoaded or a new listener plus setLoaded.
                                isLoading = true;
                            }
                        }
                    }

                }
            });
        }

    }

    /**
     * The caller should call this after appending a page, or scrolling will never request another
     * one.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Setting isLoading too stops the scroll listener from ever requesting again; setLoaded would
     * reopen it, while isEnd is cleared when the loading row is next bound.
     */
    public void isEnd() {
        isLoading = true;
        isEnd = true;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a listing of two notifications followed by null gives view types 1, 1, 0, so
        // the last row shows a spinner.
        return (newsAndGeneralResponse.getDetailListing().get(position) != null ? VIEW_TYPE_NOTI : VIEW_TYPE_LOADING);

    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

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


            // Other roles, an empty restore flag or non-list values leave the strip's visibility
            // as the layout or a recycled row had it.
            if (userrole == 14) {

                if (!restore_notification.equalsIgnoreCase("")) {

                    if (!restore_notification.equalsIgnoreCase("0")) {

                        if (Prefs.getString("show_bottom", "").equalsIgnoreCase("1")) {
                            // This is true only on the last row, e.g. with 10 entries position 9
                            // gives "10", which equals "10"; a trailing null loading entry also
                            // counts in the size.
                            if (String.valueOf(position + 1).equalsIgnoreCase("" + newsAndGeneralResponse.getDetailListing().size())) {

                                ((ViewHolder) holder).moreview.setVisibility(View.VISIBLE);

                            } else {

                                ((ViewHolder) holder).moreview.setVisibility(View.GONE);

                            }

                        } else {
                            ((ViewHolder) holder).moreview.setVisibility(View.GONE);

                        }


                    }
                    else {
                        ((ViewHolder) holder).moreview.setVisibility(View.GONE);

                    }
                }


            }


            // An archive flag of "1" shows the open-eye icon; any other value shows the closed
            // eye.
            if (isArchive.equalsIgnoreCase("1")) {
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.eye_icon));
            } else {
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_closed_eye));
            }


            ((ViewHolder) holder).mNotificationTitle.setText("Notification");
            // A null title leaves the description text unchanged, which in a recycled row is the
            // previous notification's title.
            if (newsAndGeneralResponse.getDetailListing().get(position).getnTitle() != null)
                ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getnTitle().replace("\\", ""));


            // Null or empty timestamps skip the date entirely, so tv_date keeps whatever text it
            // already had.
            if (newsAndGeneralResponse.getDetailListing().get(position).getUpdatedAt() != null) {
                if (newsAndGeneralResponse.getDetailListing().get(position).getUpdatedAt().length() > 0) {

                    String time = newsAndGeneralResponse.getDetailListing().get(position).getUpdatedAt();

                    SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    Date date = null;
                    try {
                        // On a parse failure the catch skips the formatting below, so the date
                        // view again keeps its previous text.
                        date = inFormat.parse(time);


                        SimpleDateFormat outFormat = new SimpleDateFormat("MMM dd, HH:mm");


                        String goal = outFormat.format(date);


                        ((ViewHolder) holder).tv_date.setText(goal);


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }


            // Unread with no comment shows New and unread with a comment shows New Comment; read
            // hides both. Other values, such as an iscomment of 2, change nothing.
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


            ((ViewHolder) holder).tvTicketNo.setText("#NOT" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId());

            ((ViewHolder) holder).tvTicketStatus.setText("Status: Open");


            ((ViewHolder) holder).fetchmore.setOnClickListener(view -> {

                // The strip is hidden right after the callback, in this row only; a later bind can
                // show it again while show_bottom stays "1".
                fetchmore.fetch(position);
                ((ViewHolder) holder).moreview.setVisibility(View.GONE);

            });


        } else {


            // The isEnd flag is used once: the first loading row bound after isEnd hides its
            // spinner and clears the flag, so a later loading row shows the spinner again.
            if (!isEnd) {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            } else {
                isEnd = false;
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
            }
        }


        // This listener is set for loading rows as well; for them the listing entry is null, so
        // the call inside the try throws and is only logged.
        holder.itemView.setOnClickListener(v -> {


            if (newsAndGeneralResponse != null) {
                if (newsAndGeneralResponse.getDetailListing() != null) {

                    try {
                        // A management detail id of 0 means the personal detail id is sent in its
                        // place; all ids are turned into strings by concatenating them with "".
                        if (newsAndGeneralResponse.getDetailListing().get(position).getManagementNotificationDetailId() == 0) {
                            onNewsGeneralClick.onNewGeneralClick("" + newsAndGeneralResponse.getDetailListing().get(position).getIsRead(), position, "" + newsAndGeneralResponse.getDetailListing().get(position).getPersonalNotificationDetailId(), "" + newsAndGeneralResponse.getDetailListing().get(position).getRequestType(), "" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId());
                        } else {
                            onNewsGeneralClick.onNewGeneralClick("" + newsAndGeneralResponse.getDetailListing().get(position).getIsRead(), position, "" + newsAndGeneralResponse.getDetailListing().get(position).getManagementNotificationDetailId(), "" + newsAndGeneralResponse.getDetailListing().get(position).getRequestType(), "" + newsAndGeneralResponse.getDetailListing().get(position).getRequestId());
                        }
                    } catch (Exception e) {

                        e.printStackTrace();



                    }
                }

            }









        });
    }

    @Override
    public int getItemCount() {
        return newsAndGeneralResponse.getDetailListing().size();
    }

    /**
     * Turns a timestamp in seconds into text using the given SimpleDateFormat pattern and the
     * default time zone; any exception, such as an invalid pattern, is logged and an empty string
     * is returned.
     */
    public String getDate(long timeStamp, String dateFormat) {
        try {
            // Create a DateFormatter object for displaying date in specified format.
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            formatter.setTimeZone(TimeZone.getDefault());
            // Create a calendar object that will convert the timestamp in seconds to date.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            // Converts seconds to the milliseconds Calendar expects, e.g. 90 becomes 90000; the
            // multiplication is done on a long.
            calendar.setTimeInMillis(timeStamp * 1000);
            String value = formatter.format(calendar.getTime());
            calendar.clear();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return "";
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_notification_title)
        AppCompatTextView mNotificationTitle;
        @BindView(R.id.fetchmore)
        AppCompatTextView fetchmore;
        @BindView(R.id.tv_description)
        AppCompatTextView mDescriptionTv;
        @BindView(R.id.tv_date)
        AppCompatTextView tv_date;
        @BindView(R.id.tvNew)
        AppCompatTextView tvNew;
        @BindView(R.id.pink_circle)
        View pink_circle;
        @BindView(R.id.tv_ticket_no)
        AppCompatTextView tvTicketNo;
        @BindView(R.id.tv_ticket_status)
        AppCompatTextView tvTicketStatus;
        @BindView(R.id.view_foreground)

        public RelativeLayout view_foreground;
        @BindView(R.id.moreview)
        public LinearLayout moreview;
        @BindView(R.id.view_background)
        public RelativeLayout view_background;
        @BindView(R.id.delete_icon)
        public ImageView delete_icon;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Holder for the loading row, which contains only a spinner, so it needs no ButterKnife
     * binding.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // The cast assumes the loading layout's progressBar1 view is a ProgressBar; without
            // that ID the field stays null and binding the row fails.
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

}

/*
 * Lists reported issues in a RecyclerView and pages in more items while the user scrolls. Each
 * position in newsAndGeneralResponse's detail listing is rendered in one of two ways: a non-null
 * entry becomes an issue row, and a null entry becomes a loading row with a spinner. The scroll
 * listener added in the constructor calls onLoadMore once per page and sets isLoading. The owner
 * must then call setLoaded to allow the next page, or isEnd when nothing is left, which blocks
 * further loads and hides the next loading row's spinner. Row taps go to OnNewGeneralListingClick,
 * and taps on a row's fetch-more text go to Fetchmore.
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
import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdapterReport extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_TYPE_NOTI = 1;
    private final int VIEW_TYPE_LOADING = 0;
    Context context;
    LayoutInflater inflater;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * isLoading stops repeated load requests while one page is in flight; isEnd asks the next
     * loading row that is bound to hide its spinner.
     */
    boolean isLoading, isEnd;
    private OnLoadMoreListener onLoadMoreListener;
    NewsAndGeneralResponse newsAndGeneralResponse ;
    OnNewGeneralListingClick onNewsGeneralClick ;
    String name,restore_notification;
    int userrole;
    Fetchmore fetchmore;
    String isArchive;



    public AdapterReport(Context context, NewsAndGeneralResponse newsAndGeneralResponse,
                         RecyclerView recyclerView, OnNewGeneralListingClick onNewsGeneralClick,String restore_notification,int userrole,Fetchmore fetchmore,String isArchive) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.onNewsGeneralClick = onNewsGeneralClick;
        this.restore_notification = restore_notification;
        this.userrole = userrole;
        this.fetchmore = fetchmore;
        this.isArchive = isArchive;
        this.newsAndGeneralResponse  = newsAndGeneralResponse;
        // Paging is wired up only for a LinearLayoutManager; any other layout manager gets no
        // load-more trigger.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();


                    // Only downward scrolls are checked, so scrolling back up near the end never
                    // starts a load.
                    if (dy > 0) //check for scroll down
                    {
                        if (!isLoading) {
                            // For example, with 5 children visible from first position 15 and 20
                            // items in total, 5 + 15 >= 20, so a load starts.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount ) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                // Set even when no listener is registered, so the trigger stays
                                // off until setLoaded is called.
                                isLoading = true;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Must be called after a page arrives, or no further load will ever start.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Keeps isLoading true for good, so the scroll listener stops asking for more items.
     */
    public void isEnd() {
        isLoading = true;
        isEnd = true;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries serve as placeholders for the loading row.
        return newsAndGeneralResponse.getDetailListing().get(position) != null ? VIEW_TYPE_NOTI : VIEW_TYPE_LOADING;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_NOTI) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_newsgeneral, parent, false);
            vh = new ViewHolder(view);
        } else {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            vh = new ProgressViewHolder(layoutView);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // Role 14: show the "fetch more" row only on the last item
            if (userrole==14 && !restore_notification.equalsIgnoreCase("")){
                // A value of "0" always hides the fetch-more area; any other non-empty value
                // defers to the show_bottom preference.
                if (restore_notification.equalsIgnoreCase("0")){
                    ((ViewHolder)holder).moreview.setVisibility(View.GONE);
                }else {
                    if (Prefs.getString("show_bottom","").equalsIgnoreCase("1")){
                        final int pos1 = position+1;
                        // Position and size are compared as strings, which only matches on the
                        // last row: with 10 items, position 9 gives "10", which equals "10".
                        if (String.valueOf(pos1).equalsIgnoreCase(newsAndGeneralResponse.getDetailListing().size()+"")){
                            ((ViewHolder) holder).moreview.setVisibility(View.VISIBLE);
                        }else {
                            ((ViewHolder) holder).moreview.setVisibility(View.GONE);
                        }

                    }else {
                        ((AdapterReport.ViewHolder) holder).moreview.setVisibility(View.GONE);
                    }

                }
            }
            // An archive flag of "1" shows the open-eye icon; any other value shows the closed-eye
            // icon.
            if (isArchive.equalsIgnoreCase("1")){
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.eye_icon));
            }else {
                ((ViewHolder) holder).delete_icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_closed_eye));
            }
            ((ViewHolder) holder).mNotificationTitle.setText("Reported Issue");

            // The description is the report type with backslashes removed, and the sub-category is
            // added only when it is non-null and non-empty; for example, type "Noise" with
            // sub-category "Night" shows "Noise - Night". A null report type leaves the previous
            // text in place.
            if (newsAndGeneralResponse.getDetailListing().get(position).getSub_category()!=null){
                if (newsAndGeneralResponse.getDetailListing().get(position).getSub_category().equalsIgnoreCase("")){
                    if (newsAndGeneralResponse.getDetailListing().get(position).getRType()!=null){
                        ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getRType().replace("\\",""));
                    }
                }else {
                    if (newsAndGeneralResponse.getDetailListing().get(position).getRType()!=null){
                        ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getRType().replace("\\","")+" - "+newsAndGeneralResponse.getDetailListing().get(position).getSub_category());
                    }
                }
            }else {
                if (newsAndGeneralResponse.getDetailListing().get(position).getRType()!=null){
                    ((ViewHolder) holder).mDescriptionTv.setText(newsAndGeneralResponse.getDetailListing().get(position).getRType().replace("\\",""));
                }
            }

            // Reformats the timestamp from "yyyy-MM-dd HH:mm:ss" to "MMM dd, HH:mm", using the
            // default locale and time zone for both steps.
            String dateString = newsAndGeneralResponse.getDetailListing().get(position).getUpdatedAt();

            SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // If parsing fails, the trace is printed and tv_date keeps whatever text it had
            // before.
            try {
                Date date = dtFormat.parse(dateString);
                SimpleDateFormat dtFormat2 = new SimpleDateFormat("MMM dd, HH:mm");
                String reportDate = dtFormat2.format(date);

                ((ViewHolder) holder).tv_date.setText(reportDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // This visibility is set again by the read and comment checks below, which decide the
            // final state for isRead values 0 and 1.
            if (newsAndGeneralResponse.getDetailListing().get(position).getIsRead()==0){
                ((ViewHolder) holder).tvNew.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolder) holder).tvNew.setVisibility(View.INVISIBLE);
            }
            ((ViewHolder) holder).tvTicketNo.setText("#REP"+newsAndGeneralResponse.getDetailListing().get(position).getRequestId());
            // Status codes 0 to 3 each map to a label and colour, and any other value falls
            // through to "Forward".
            if (newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 0) {
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Pending");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context,R.color.pending_color));
            }else if(newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 1){
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Resolved");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context,R.color.color_dark_btn));
            }else if(newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 2){
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Important");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context,R.color.color_light_yellow));
            }else if(newsAndGeneralResponse.getDetailListing().get(position).getStatus() == 3){
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Read");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context,R.color.color_blue));
            } else{
                ((ViewHolder) holder).tvTicketStatus.setText("Status: Forward");
                ((ViewHolder) holder).tvTicketStatus.setTextColor(ContextCompat.getColor(context,R.color.color_verylight_pink));
            }
            // An unread row shows "New" when it has no comment and "New Comment" when it has one;
            // a read row hides both the badge and the pink dot. Other combinations keep the
            // settings made earlier in this method.
            if (newsAndGeneralResponse.getDetailListing().get(position).getIsRead()==0 && newsAndGeneralResponse.getDetailListing().get(position).getIscomment()==0){

                ((ViewHolder) holder).tvNew.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).pink_circle.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvNew.setText("New");

            }else if (newsAndGeneralResponse.getDetailListing().get(position).getIsRead()==0 && newsAndGeneralResponse.getDetailListing().get(position).getIscomment()==1){
                ((ViewHolder) holder).tvNew.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).pink_circle.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvNew.setText("New Comment");
            }else if (newsAndGeneralResponse.getDetailListing().get(position).getIsRead()==1){
                ((ViewHolder) holder).tvNew.setVisibility(View.INVISIBLE);
                ((ViewHolder) holder).pink_circle.setVisibility(View.GONE);
            }

            ((ViewHolder) holder).fetchmore.setOnClickListener(view->{
                // Passes the position captured at bind time, then hides the fetch-more area at
                // once without waiting for the fetch to finish.
                fetchmore.fetch(position);
                ((ViewHolder) holder).moreview.setVisibility(View.GONE);
            });
        } else {
            // isEnd is used up by the first loading row bound after it was set, so only that row
            // has its spinner hidden.
            if (isEnd) {
                isEnd = false;
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
            } else {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            }
        }

        // The listener is attached to loading rows as well, and the null check makes taps on them
        // do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (newsAndGeneralResponse.getDetailListing().get(position) == null) {
                return;
            }
            // All values except the position are turned into strings by concatenation, so a null
            // field arrives as the text "null".
            onNewsGeneralClick.onNewGeneralClick(newsAndGeneralResponse.getDetailListing().get(position).getIsRead()+"", position,newsAndGeneralResponse.getDetailListing().get(position).getPersonalNotificationDetailId()+"",newsAndGeneralResponse.getDetailListing().get(position).getRequestType()+"",newsAndGeneralResponse.getDetailListing().get(position).getRequestId()+"");
        });
    }

    @Override
    public int getItemCount() {
        // Null placeholder entries are counted too, so the loading row takes up a position of its
        // own.
        return newsAndGeneralResponse.getDetailListing().size();
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, using the ids given in the
     * annotations.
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
        @BindView(R.id.fetchmore)
        AppCompatTextView fetchmore;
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
        @BindView(R.id.moreview)
        public LinearLayout moreview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The spinner is looked up by id, and onBindViewHolder shows or hides it depending on isEnd.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar =  v.findViewById(R.id.progressBar1);
        }
    }
}

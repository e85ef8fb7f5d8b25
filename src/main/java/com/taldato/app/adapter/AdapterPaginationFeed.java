/*
 * Shows a paged list of feed posts in a RecyclerView, where a null entry in the list stands for a
 * loading row at the bottom. A scroll listener added in the constructor calls the load-more
 * listener once the last item comes into view, then sets isLoading so no further request fires
 * until the caller calls setLoaded. Calling isEnd() keeps that flag set for good and tells the
 * next bound loading row to hide. Post rows show the title, the reformatted modified date, a
 * collapsible plain-text excerpt and the featured image, and a tap opens the post link in a web
 * view activity.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.devs.readmoreoption.ReadMoreOption;
import com.taldato.app.R;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.homefeed.HomefeedResponse;
import com.taldato.app.view.activity.new_homeview.FeedWebViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AdapterPaginationFeed extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns one of these values, and onCreateViewHolder tests it to choose
     * between the card layout and the loading layout.
     */
    private final int VIEW_TYPE_NOTI = 1, VIEW_TYPE_LOADING = 0;
    ArrayList<HomefeedResponse> userArray;
    LayoutInflater inflater;
    Context context;
    /**
     * True from a load-more request until setLoaded is called, and permanently after isEnd; it
     * blocks repeated requests while the user keeps scrolling.
     */
    boolean isLoading;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    boolean isEnd;

    public AdapterPaginationFeed(Context context, ArrayList<HomefeedResponse> userArrays, RecyclerView recyclerView) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.userArray = userArrays;

        // With any other layout manager no scroll listener is added, so load-more never fires.
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // Only downward scrolls can trigger loading.
                    if (dy > 0){

                        if (!isLoading){

                            // For example, with 5 children visible, first visible position 15 and
                            // 20 items in total, 5 + 15 >= 20, so the end counts as reached and
                            // one request is made.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount){
                                if(onLoadMoreListener!=null){
                                    onLoadMoreListener.onLoadMore();
                                }
                                isLoading = true;
                            }
                        }
                    }
                }
            });
        }
    }

    public void setLoaded(){
        isLoading = false;
    }

    /**
     * Setting isLoading as well stops the scroll listener from ever requesting again.
     */
    public void isEnd(){
        isLoading = true;
        isEnd = true;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks the loading footer, and any other element is a post card.
        return userArray.get(position) !=  null ? VIEW_TYPE_NOTI : VIEW_TYPE_LOADING;
    }


    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if(viewType == VIEW_TYPE_NOTI){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapterhome_card_feed, parent, false);
            vh = new ViewHolder(v);
        }else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Marking the holder non-recyclable means it is not reused for another position.
        holder.setIsRecyclable(false);

        if(holder instanceof ViewHolder){
            // The lambda captures the bound position, which is used to fetch the link when the
            // card is tapped.
            holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, FeedWebViewActivity.class);
                    intent.putExtra("link",userArray.get(position).link);
                    context.startActivity(intent);
            });
            ViewHolder itemViewHolder = ((ViewHolder) holder);
            itemViewHolder.like_view.setBackgroundResource(R.drawable.shape_todo);
            itemViewHolder.tvfrm1Title1.setText(userArray.get(position).title.rendered);
            // Parses the zone-less modified timestamp and writes it back as day, short month name
            // and year. An empty string is skipped, and a parse failure is only logged, so the
            // date view keeps its layout text.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
              try {
               if (userArray.get(position).modified.length()>0){
                Date date = inputFormat.parse(userArray.get(position).modified);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM yyyy");
                ((ViewHolder) holder).date.setText(outputFormat.format(date));
            } }  catch (ParseException e) {
                e.printStackTrace();
            }
            new ReadMoreOption.Builder(context).build();
            ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)

                    // collapse after 5 lines
                    .textLength(5, ReadMoreOption.TYPE_LINE)
                    .moreLabel(" Read more")
                    .lessLabel(" Read less")
                    .moreLabelColor(Color.BLACK)
                    .lessLabelColor(Color.BLACK)
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build();

            // The excerpt is HTML, so it is converted to plain text and trimmed before the
            // read-more helper adds its labels. A missing or empty excerpt leaves the description
            // untouched.
            if (userArray.get(position).excerpt!=null && userArray.get(position).excerpt.rendered!=null && userArray.get(position).excerpt.rendered.length()>0){
                String answer=String.valueOf(Html.fromHtml(userArray.get(position).excerpt.rendered));
                readMoreOption.addReadMoreTo(itemViewHolder.description, answer.trim());
            }

            // The image loads only when the post has a featured image object whose URL is
            // non-empty.
            if (userArray.get(position).better_featured_image!=null){
                if (userArray.get(position).better_featured_image.source_url.length()>0){
                    Glide.with(context).load(userArray.get(position).better_featured_image.source_url).into(itemViewHolder.iv_main_image);
                }}

        }
        else {
            // The loading row spins until isEnd has been called. The first loading row bound after
            // that is hidden and clears isEnd, so any later loading row spins again.
            if (!isEnd){
                ((ProgressViewHolder)holder).progressBar.setVisibility(View.VISIBLE);
                ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
            }else {
                isEnd = false;

                ((ProgressViewHolder)holder).progressBar.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the null loading entries.
        return userArray.size();
    }

    /**
     * ButterKnife fills the view fields below through the generated binding class for this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_main_image)
        ImageView iv_main_image;
        @BindView(R.id.like_view)
        LinearLayout like_view;

        @BindView(R.id.tvfrm1Title1)
        CustomTextView tvfrm1Title1;

        @BindView(R.id.date)
        CustomTextView date;

        @BindView(R.id.description)
        CustomTextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds the loading row's progress bar, which is looked up directly by id rather than through
     * ButterKnife.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }
}

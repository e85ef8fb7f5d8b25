/*
 * Lists users from a SearchResponse with endless scrolling: a null entry in the users list is
 * shown as a loading row, any other entry as a user row with name, unit, category and estate. A
 * scroll listener on a LinearLayoutManager asks OnLoadMoreListener for more once the last item is
 * visible while scrolling down, then sets isLoading so it fires once. The caller calls setLoaded
 * after appending results, or isEnd to stop further loads and hide the next loading row. Taps on
 * user rows report the user's id to OnSearchlistClick.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.interfaces.OnSearchlistClick;
import com.taldato.app.response.search.SearchResponse;
import com.taldato.app.response.search.UsersDetail;

public class AdapterSearchPeople extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType and onCreateViewHolder use the literal values 0 and 1 that match these two
     * names.
     */
    private final int VIEW_TYPE_LOADING = 0;
    private final int VIEW_TYPE_NOTI = 1;
    Context context;
    boolean isEnd;
    boolean isLoading;
    LayoutInflater inflater;
    private OnLoadMoreListener onLoadMoreListener;
    OnSearchlistClick onNewSearchClick;
    /**
     * Scroll snapshot taken from the layout manager on each onScrolled call.
     */
    int pastVisiblesItems;
    SearchResponse searchNewResponse;
    int totalItemCount;
    int visibleItemCount;

    public AdapterSearchPeople(Context context, SearchResponse searchNewResponse, RecyclerView recyclerView, OnSearchlistClick onNewsGeneralClick) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.searchNewResponse = searchNewResponse;
        this.onNewSearchClick = onNewsGeneralClick;
        // Load-more detection is only attached for a LinearLayoutManager; with any other layout
        // manager onLoadMore is never triggered.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    AdapterSearchPeople.this.visibleItemCount = linearLayoutManager.getChildCount();
                    AdapterSearchPeople.this.totalItemCount = linearLayoutManager.getItemCount();
                    AdapterSearchPeople.this.pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // Example: with 10 items, 4 children on screen and the first visible at
                    // position 6, 4 + 6 = 10 >= 10, so a downward scroll triggers a load; upward
                    // scrolls and calls while isLoading is true are ignored.
                    if (dy > 0 && !AdapterSearchPeople.this.isLoading && AdapterSearchPeople.this.visibleItemCount + AdapterSearchPeople.this.pastVisiblesItems >= AdapterSearchPeople.this.totalItemCount) {
                        if (AdapterSearchPeople.this.onLoadMoreListener != null) {
                            AdapterSearchPeople.this.onLoadMoreListener.onLoadMore();
                        }
                        // isLoading is set even without a listener, so no further trigger happens
                        // until setLoaded is called.
                        AdapterSearchPeople.this.isLoading = true;
                    }
                }
            });
        }
    }

    public void setLoaded() {
        this.isLoading = false;
    }

    /**
     * Keeps isLoading true so the scroll listener no longer asks for more, and flags the next
     * loading row to be hidden.
     */
    public void isEnd() {
        this.isLoading = true;
        this.isEnd = true;
    }

    public int getItemViewType(int position) {
        // A null entry maps to the loading row (0); any other entry maps to a user row (1).
        return this.searchNewResponse.getUsersDetails().get(position) != null ? 1 : 0;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 gets the loading layout.
        if (viewType == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search, parent, false));
        }
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            Log.e("AdapterSearchPeople","AdapterSearchPeople");
            ViewHolder vh = (ViewHolder) holder;
            // Styling is set on every bind because a recycled holder keeps whatever an earlier
            // bind applied.
            vh.edtVModel.setVisibility(View.GONE);
            vh.rv_unit.setBackgroundResource(R.color.color_white);
            vh.rv_unit.setTextColor(Color.parseColor("#000000"));
            vh.category_title.setTextColor(Color.parseColor("#3FC29A"));

            // A null name or surname appears as the text null, since string concatenation converts
            // it.
            vh.name.setText(this.searchNewResponse.getUsersDetails().get(position).getName() + " " + this.searchNewResponse.getUsersDetails().get(position).getSurName());
            vh.rv_unit.setText("Unit " + this.searchNewResponse.getUsersDetails().get(position).getPropertyNumber());
            vh.category_title.setText(this.searchNewResponse.getUsersDetails().get(position).getUserCategory());
            vh.estatename.setText(this.searchNewResponse.getUsersDetails().get(position).getEstateName());
        } else if (!this.isEnd) {
            ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            // isEnd is reset once the loading row is hidden, so only this one bind hides it.
            // isLoading stays true, so no further loads start.
            this.isEnd = false;
            ((ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
        }
        // The listener captures the bind-time position and looks the entry up again when tapped.
        holder.itemView.setOnClickListener(view -> {
            UsersDetail usersDetail = searchNewResponse.getUsersDetails().get(position);
            // The loading row has no user behind it
            if (usersDetail != null) {
                onNewSearchClick.SearchClick(view, "" + usersDetail.getId());
            }
        });
    }

    public int getItemCount() {
        // The count includes loading rows, since they are null entries in the same list.
        return this.searchNewResponse.getUsersDetails().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        TextView edtVModel;
        TextView estatename;
        TextView rv_unit;
        TextView category_title;

        public ViewHolder(View itemView) {
            super(itemView);
            // This holder has no @BindView fields, so its views are assigned with findViewById
            // below.
            ButterKnife.bind(this, itemView);
            name = itemView.findViewById(R.id.name);
            category_title = itemView.findViewById(R.id.category_title);
            estatename = itemView.findViewById(R.id.estatename);
            rv_unit = itemView.findViewById(R.id.rv_unit);
            edtVModel = itemView.findViewById(R.id.edtVModel);


        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // onBindViewHolder shows or hides this bar depending on isEnd.
            this.progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }
}

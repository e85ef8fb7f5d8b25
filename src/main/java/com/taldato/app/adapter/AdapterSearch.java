/*
 * Paged search results. rows() supplies the backing list: a null entry is drawn as a progress row,
 * and any other entry is bound through bind and show. The scroll listener added in the constructor
 * asks onLoadMoreListener for a page when the list end shows. The caller re-arms it with setLoaded
 * after adding rows, or calls isEnd when no more pages remain. Subclasses override rows, bind and
 * id to show other result lists in the same row.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.interfaces.OnSearchlistClick;
import com.taldato.app.response.search.PropertyUserDetails;
import com.taldato.app.response.search.SearchResponse;

import java.util.List;

/**
 * Paged rows of the property search, in the people-search row. A null entry in
 * getPropertyUserDetails() is the loading row at the list end; a tap reports the resident id.
 */
public class AdapterSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Set by isEnd and cleared by the next bound loading row once it has hidden its spinner.
     */
    boolean isEnd;
    /**
     * Blocks further load-more calls from the time a page is requested until setLoaded.
     */
    boolean isLoading;
    private OnLoadMoreListener onLoadMoreListener;
    OnSearchlistClick onSearchlistClick;
    SearchResponse searchResponse;

    public AdapterSearch(Context context, SearchResponse searchResponse, RecyclerView recyclerView, OnSearchlistClick onSearchlistClick) {
        this.context = context;
        this.searchResponse = searchResponse;
        this.onSearchlistClick = onSearchlistClick;
        // Paging depends on a LinearLayoutManager; with any other layout manager no listener is
        // added and onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Asks once for the next page when the last row shows; setLoaded re-arms it.
                    if (dy > 0 && !isLoading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        // For example, with 10 rows, the first visible at 4 and 6 children shown,
                        // 6 + 4 >= 10 triggers a request. Only downward scrolls count.
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // The flag is set even without a listener, so a listener set later fires
                        // only after setLoaded.
                        isLoading = true;
                    }
                }
            });
        }
    }

    public void setLoaded() {
        isLoading = false;
    }

    /**
     * No more pages: load-more stays off and the next bound loading row hides its spinner.
     */
    public void isEnd() {
        // Setting isLoading as well stops the scroll listener from asking for another page.
        isLoading = true;
        isEnd = true;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a result row and type 0 is the null loading row.
        return rows().get(position) != null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search, parent, false));
        }
        // The loading row borrows AdapterSearchPeople's holder and uses its progressBar.
        return new AdapterSearchPeople.ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            bind((ViewHolder) holder, position);
        } else if (!isEnd) {
            ((AdapterSearchPeople.ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
            ((AdapterSearchPeople.ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            // The flag is consumed here, so a later bind of a loading row shows the spinner again
            // unless isEnd is called again.
            isEnd = false;
            ((AdapterSearchPeople.ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
        }
        // The listener keeps the bind-time position and checks the row again when tapped.
        holder.itemView.setOnClickListener(view -> {
            // The loading row has no resident behind it
            if (rows().get(position) != null) {
                // The id comes from the overridable id method, so each subclass reports the id
                // from its own list.
                onSearchlistClick.SearchClick(view, id(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    /** The rows of this search; a null entry is the loading row. */
    List<?> rows() {
        return searchResponse.getPropertyUserDetails();
    }

    void bind(ViewHolder vh, int position) {
        PropertyUserDetails user = searchResponse.getPropertyUserDetails().get(position);
        // A null model hides the model line for property results.
        show(vh, user.getName() + " " + user.getSurName(), user.getPropertyNumber(), user.getUserCategory(), null);
    }

    /** The resident id a tap on the row reports. */
    String id(int position) {
        return searchResponse.getPropertyUserDetails().get(position).getId();
    }

    /** Fills the people-search row: the person, the unit, what was found and, when given, the model line. */
    static void show(ViewHolder vh, String name, String propertyNumber, String category, String model) {
        // Every view is set on each bind, because recycled holders would otherwise keep the
        // previous row's model line, colours or visibility.
        vh.edtVModel.setVisibility(model == null ? View.GONE : View.VISIBLE);
        vh.edtVModel.setText(model);
        vh.estatename.setVisibility(View.GONE);
        vh.rv_unit.setBackgroundResource(R.color.color_white);
        vh.rv_unit.setTextColor(Color.parseColor("#000000"));
        vh.category_title.setTextColor(Color.parseColor("#3FC29A"));
        vh.name.setText(name);
        // For example, property number "12B" shows as "Unit 12B".
        vh.rv_unit.setText("Unit " + propertyNumber);
        vh.category_title.setText(category);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView category_title;
        TextView estatename;
        TextView rv_unit;
        TextView edtVModel;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            category_title = itemView.findViewById(R.id.category_title);
            estatename = itemView.findViewById(R.id.estatename);
            rv_unit = itemView.findViewById(R.id.rv_unit);
            edtVModel = itemView.findViewById(R.id.edtVModel);
        }
    }
}

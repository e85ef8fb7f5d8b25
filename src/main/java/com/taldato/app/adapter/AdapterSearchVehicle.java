package com.taldato.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnLoadMoreListener;
import com.taldato.app.interfaces.OnSearchlistClick;
import com.taldato.app.response.search.SearchResponse;
import com.taldato.app.response.search.UsersVehicle;

/**
 * Paged rows of the vehicle search, in the people-search row with the make and model shown. A
 * null entry in getUsersVehicle() is the loading row; a tap reports the owner's id.
 */
public class AdapterSearchVehicle extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    boolean isEnd;
    boolean isLoading;
    private OnLoadMoreListener onLoadMoreListener;
    OnSearchlistClick onSearchlistClick;
    SearchResponse searchResponse;

    public AdapterSearchVehicle(Context context, SearchResponse searchResponse, RecyclerView recyclerView, OnSearchlistClick onSearchlistClick) {
        this.context = context;
        this.searchResponse = searchResponse;
        this.onSearchlistClick = onSearchlistClick;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Asks once for the next page when the last row shows; setLoaded re-arms it.
                    if (dy > 0 && !isLoading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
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
        isLoading = true;
        isEnd = true;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        return searchResponse.getUsersVehicle().get(position) != null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdapterSearch.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search, parent, false));
        }
        return new AdapterSearchPeople.ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AdapterSearch.ViewHolder) {
            AdapterSearch.ViewHolder vh = (AdapterSearch.ViewHolder) holder;
            UsersVehicle user = searchResponse.getUsersVehicle().get(position);
            vh.edtVModel.setVisibility(View.VISIBLE);
            vh.estatename.setVisibility(View.GONE);
            vh.rv_unit.setBackgroundResource(R.color.color_white);
            vh.rv_unit.setTextColor(Color.parseColor("#000000"));
            vh.category_title.setTextColor(Color.parseColor("#3FC29A"));
            vh.name.setText(user.getName() + " " + user.getSurName());
            vh.rv_unit.setText("Unit " + user.getPropertyNumber());
            vh.category_title.setText(user.getRegNumber());
            vh.edtVModel.setText(user.getMake() + " " + user.getModel());
        } else if (!isEnd) {
            ((AdapterSearchPeople.ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            isEnd = false;
            ((AdapterSearchPeople.ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            UsersVehicle user = searchResponse.getUsersVehicle().get(position);
            // The loading row has no resident behind it
            if (user != null) {
                onSearchlistClick.SearchClick(view, user.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchResponse.getUsersVehicle().size();
    }
}

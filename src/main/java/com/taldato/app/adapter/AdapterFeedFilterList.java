/*
 * Shows ten rows inflated from the homefeed_filterlist layout with no backing data.
 * onBindViewHolder does nothing, so each row keeps its content as inflated. The holder still binds
 * its ImageView through ButterKnife, so the layout must contain tv_iconapi.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;

public class AdapterFeedFilterList extends RecyclerView.Adapter<AdapterFeedFilterList.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;

    public AdapterFeedFilterList(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AdapterFeedFilterList.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.homefeed_filterlist, parent, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final AdapterFeedFilterList.RecyclerViewHolder holder, final int position) {
    }


    @Override
    public int getItemCount() {
        // The row count is a constant, not tied to any list. Changing how many rows appear means
        // changing this value.
        return 10;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_iconapi)
        ImageView tv_iconapi;


        /**
         * ButterKnife.bind assigns tv_iconapi from the inflated row by id.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

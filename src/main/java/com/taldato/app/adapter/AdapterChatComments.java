/*
 * Supplies a RecyclerView with two rows of the adapter_chat layout and shows them exactly as
 * inflated: no data is passed in, and binding changes nothing.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnNewsGeneralClick;

public class AdapterChatComments extends RecyclerView.Adapter<AdapterChatComments.RecyclerViewHolder> {
    LayoutInflater inflater;
    Context context;
    OnNewsGeneralClick onNewsGeneralClick;

    public AdapterChatComments(Context context) {
        this.context = context;


        inflater = LayoutInflater.from(context);
        onNewsGeneralClick = onNewsGeneralClick;


    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_chat, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;
    }

    /**
     * Leaves each row as it was inflated from adapter_chat.
     */
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {


    }

    @Override
    public int getItemCount() {
        // Fixed at two rows regardless of any data.
        return 2;
    }

    /**
     * Keeps no view references, since nothing is bound.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerViewHolder(View itemView) {

            super(itemView);



        }

    }
}

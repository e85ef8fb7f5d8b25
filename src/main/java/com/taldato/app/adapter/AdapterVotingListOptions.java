/*
 * Shows voting items as rows with a colored swatch and the vote text, both read from the
 * VotingItemList entry at each position; rows have no click handling.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.model.VotingItemList;
import com.taldato.app.other.CustomTextView;

import java.util.List;

public class AdapterVotingListOptions extends RecyclerView.Adapter<AdapterVotingListOptions.RecyclerViewHolder> {

    List<VotingItemList> votingItemLists;
    Context context;
    LayoutInflater inflater;

    public AdapterVotingListOptions(Context context, List<VotingItemList> votingItemLists) {
        this.votingItemLists = votingItemLists;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_voting_options, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, int i) {


        // mutate gives this swatch its own drawable state, so recoloring one row does not recolor
        // other views loaded from the same background resource. The background must be a
        // GradientDrawable, such as a shape drawable, or the cast throws.
        GradientDrawable shape = (GradientDrawable) recyclerViewHolder.colorView.getBackground().mutate();
        shape.setColor(votingItemLists.get(i).getColor());

        recyclerViewHolder.customTextView.setText(votingItemLists.get(i).getVote());

    }


    @Override
    public int getItemCount() {
        // Count follows the caller's list, which is held by reference, so the caller must notify
        // after changing it.
        return votingItemLists.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color_view)
        View colorView;
        @BindView(R.id.tv_voting_text)
        CustomTextView customTextView;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

/*
 * Shows voting option strings as numbered rows and reports a tap on an option's text to
 * OnVotingItemClick with the row position.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnVotingItemClick;

import java.util.List;

public class AdapterVotingList extends RecyclerView.Adapter<AdapterVotingList.RecyclerViewHolder> {

    LayoutInflater inflater;
    Context context;
    OnVotingItemClick onVotingItemClick;
    List<String> optionsList;

    public AdapterVotingList(Context context, List<String> optionsList, OnVotingItemClick onVotingItemClick) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.optionsList = optionsList;
        this.onVotingItemClick = onVotingItemClick;
    }

    @NonNull
    @Override
    public AdapterVotingList.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = inflater.inflate(R.layout.adapter_voting_option, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder recyclerViewHolder, final int postition) {






                // Every backslash is stripped for display only, so an entry holding a backslash
                // before a quote shows just the quote; the list entry keeps its backslashes.
                recyclerViewHolder.votingOptions.setText(optionsList.get(postition).replace("\\",""));
                // Numbering counts from 1: position 0 shows Option 1:.
                recyclerViewHolder.voting_option_count.setText("Option "+(postition+1)+":");
                // Only the option text is clickable, not the whole row, and the callback gets the
                // position captured at bind time.
                recyclerViewHolder.votingOptions.setOnClickListener(v -> onVotingItemClick.onVotingItemClick(postition));
            }


    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the caller must notify the adapter after changing
        // it.
        return optionsList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.voting_option)
         TextView votingOptions;
        @BindView(R.id.voting_option_count)
        TextView voting_option_count;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

/*
 * Binds each Vote to an adapter_majority_voting row with the voter's full name and the vote as
 * coloured text.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.response.tickets.newsgeneraldetail.RequestDetail;

import java.util.List;

/**
 * Lists the management votes of a majority vote approval: each voter with the vote, read like the
 * request status (0 pending, 1 approved, otherwise rejected).
 */
public class AdapterMajorityVoting extends RecyclerView.Adapter<AdapterMajorityVoting.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<RequestDetail.Vote> votes;

    public AdapterMajorityVoting(Context context, List<RequestDetail.Vote> votes) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.votes = votes;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.adapter_majority_voting, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        RequestDetail.Vote vote = votes.get(position);
        // Name and surname are joined with a space, and a null part shows as the text "null".
        holder.name.setText(vote.getName() + " " + vote.getSurName());
        // Each branch sets both the text and the colour, because recycled rows would otherwise
        // keep the previous vote's colour. Any status other than 0 or 1, for example 2 or -1,
        // shows as Rejected.
        if (vote.getStatus() == 0) {
            holder.status.setText("Pending");
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.pending_color));
        } else if (vote.getStatus() == 1) {
            holder.status.setText("Approved");
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.color_green_icons));
        } else {
            holder.status.setText("Rejected");
            holder.status.setTextColor(ContextCompat.getColor(context, R.color._colordark_red));
        }
    }

    @Override
    public int getItemCount() {
        return votes.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView status;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            // Any layout used with this holder must contain the name and status ids.
            status = itemView.findViewById(R.id.status);
        }
    }
}

/*
 * Binds each Issue of the given list, by position, into an adapter_known_bug row.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.response.knownbug.Issue;

import java.util.List;

/**
 * Lists the known issues, each as a title over its description.
 */
public class AdapterKnownBug extends RecyclerView.Adapter<AdapterKnownBug.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<Issue> issues;

    public AdapterKnownBug(Context context, List<Issue> issues) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.issues = issues;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.adapter_known_bug, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The list is read by position on every bind and is not copied, so outside changes need a
        // notify call to show.
        holder.title.setText(issues.get(position).getTitle());
        holder.description.setText(issues.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return issues.size();
    }

    /**
     * Title and description row of adapter_known_bug, shared with the release note and feature
     * lists.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-private so other adapters in this package can fill them through
         * this holder.
         */
        TextView title;
        TextView description;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Any layout used with this holder must contain the title and description ids.
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
        }
    }
}

/*
 * Shows Note entries in the known-issue row by reusing AdapterKnownBug's holder and layout, so
 * both lists share one look.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.response.releasenote.Note;

import java.util.List;

/**
 * Lists the release notes, each as a title over its description.
 */
public class AdapterReleaseNote extends RecyclerView.Adapter<AdapterKnownBug.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<Note> notes;

    public AdapterReleaseNote(Context context, List<Note> notes) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.notes = notes;
    }

    @Override
    public AdapterKnownBug.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated here because the shared holder looks up the title and
        // description ids in it.
        return new AdapterKnownBug.RecyclerViewHolder(inflater.inflate(R.layout.adapter_known_bug, parent, false));
    }

    @Override
    public void onBindViewHolder(AdapterKnownBug.RecyclerViewHolder holder, int position) {
        // Each note's title and description fill the shared holder's fields directly.
        holder.title.setText(notes.get(position).getTitle());
        holder.description.setText(notes.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }
}

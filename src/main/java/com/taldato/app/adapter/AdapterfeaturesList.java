package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.response.upcommingfeatures.Feature;

import java.util.List;

/**
 * Lists the upcoming features, each as a title over its description.
 */
public class AdapterfeaturesList extends RecyclerView.Adapter<AdapterKnownBug.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<Feature> features;

    public AdapterfeaturesList(Context context, List<Feature> features) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.features = features;
    }

    @Override
    public AdapterKnownBug.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterKnownBug.RecyclerViewHolder(inflater.inflate(R.layout.adapter_known_bug, parent, false));
    }

    @Override
    public void onBindViewHolder(AdapterKnownBug.RecyclerViewHolder holder, int position) {
        holder.title.setText(features.get(position).getTitle());
        holder.description.setText(features.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return features.size();
    }
}

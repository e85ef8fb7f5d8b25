/*
 * Shows a list of Files as rows, each showing the file's title, and reports a tapped row's
 * position and its rr files to the OnPdfClick callback. The list is kept by reference, so
 * getItemCount and binding read whatever it holds at that moment. Each holder gets its title view
 * through ButterKnife.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.signup.OnPdfClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.signup.Files;

import java.util.List;

public class AdapterRuleRegulation extends RecyclerView.Adapter<AdapterRuleRegulation.RecyclerViewHolder> {
    Context context;
    List<Files> files;
    LayoutInflater inflater;
    OnPdfClick onPdfClick;

    public AdapterRuleRegulation(Context context, List<Files> files, OnPdfClick onPdfClick) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.onPdfClick = onPdfClick;
        this.files = files;
    }

    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(this.inflater.inflate(R.layout.adapter_rules_regulation, parent, false));
    }

    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // The size check only skips setting text on an empty list; with a non-empty list every
        // position below getItemCount is a valid index.
        if (this.files.size() > 0) {
            holder.tvSelComplex.setText(this.files.get(position).getFileTitle());
        }
        // The listener captures the bind-time position, so if rows are inserted or removed without
        // a rebind, a tap reports the old index and its files.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdapterRuleRegulation.this.onPdfClick.pdfClick(position, AdapterRuleRegulation.this.files.get(position).getRrFiles());
            }
        });
    }

    public int getItemCount() {
        return this.files.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSelComplex)
        CustomTextView tvSelComplex;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills tvSelComplex through AdapterRuleRegulation$RecyclerViewHolder_ViewBinding,
            // which requires that id in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}

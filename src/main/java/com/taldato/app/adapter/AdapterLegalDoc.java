/*
 * Shows a list of legal documents, one tappable row per entry, inflated from the rules layout.
 * Each row displays the document's file value. A tap passes the row position and that same file
 * value to the OnPdfClick callback. The adapter keeps the list it was given and never copies or
 * changes it, so the item count follows whatever that list holds.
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
import com.taldato.app.response.pulsefibre.Data;

import java.util.List;

public class AdapterLegalDoc extends RecyclerView.Adapter<AdapterLegalDoc.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    OnPdfClick onPdfClick;
    /**
     * Used for both the row count and each row's content, so changes the caller makes to this list
     * show up after a refresh.
     */
    List<Data.Document> documents;


    public AdapterLegalDoc(Context context, List<Data.Document> documentArrayList, OnPdfClick onPdfClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.onPdfClick = onPdfClick;
        this.documents = documentArrayList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_rules_regulation, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {


        // The text is set only when the list has entries; an empty list also reports zero items,
        // so no row is bound then.
        if (documents.size() > 0) {
            holder.tvSelComplex.setText(documents.get(position).getDocumentFile());
        }
        // The lambda captures the position it was bound with and reads the entry again at click
        // time, so the file it passes is whatever that index holds when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            onPdfClick.pdfClick(position,
                    documents.get(position).getDocumentFile());
        });


    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSelComplex)
        CustomTextView tvSelComplex;


        public RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}

/*
 * Lists Document objects by name in a RecyclerView using the adapter_rules_regulation layout, one
 * row per entry. When a row is tapped, the Document at that position is passed to the
 * OnDocumentClick callback.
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
import com.taldato.app.interfaces.OnDocumentClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.home.Document;

import java.util.List;

public class AdapterTaldatoDocument extends RecyclerView.Adapter<AdapterTaldatoDocument.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    OnDocumentClick onDocumentClick;
    List<Document> documents;

    public AdapterTaldatoDocument(Context context, List<Document> documents,OnDocumentClick onDocumentClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.onDocumentClick = onDocumentClick;
        // The list is held by reference, so outside changes to it show up only once the adapter is
        // notified and rows rebind.
        this.documents = documents;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_rules_regulation, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        holder.tvSelComplex.setText(documents.get(position).getName());

        // position is captured at bind time. If the list changes without a rebind, a tap reports
        // whatever Document now sits at that index.
        holder.itemView.setOnClickListener(view -> {
            onDocumentClick.onDocumentClick(documents.get(position));
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows documents.size(), so documents must not be null.
        return documents.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvSelComplex)
        CustomTextView tvSelComplex;
        

        /**
         * ButterKnife.bind assigns tvSelComplex from the row by id.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

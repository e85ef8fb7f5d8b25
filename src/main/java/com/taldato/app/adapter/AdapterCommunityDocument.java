/*
 * Lists estate document categories, one row per EstateDocument, and shows each category's name. A
 * tap on a row hands that document to the OnFolderClick callback given at construction. Each row
 * is inflated from adapter_rule_regulation, and ButterKnife fills the holder's fields from it.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnFolderClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.home.EstateDocument;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterCommunityDocument extends RecyclerView.Adapter<AdapterCommunityDocument.RecyclerViewHolder> {

    private Picasso picasso = null;

    /**
     * Read directly by position. getItemCount returns its size, so it must not be null.
     */
    List<EstateDocument> estateDocuments;
    Context context;
    LayoutInflater inflater;
    OnFolderClick onFolderClick;

    private int serHW;

    public AdapterCommunityDocument(Context context, List<EstateDocument> estateDocuments, OnFolderClick onFolderClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.estateDocuments = estateDocuments;
        this.onFolderClick = onFolderClick;
    }

    @Override
    public AdapterCommunityDocument.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.adapter_rule_regulation, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AdapterCommunityDocument.RecyclerViewHolder holder, final int position) {


        // When the category name is null, the text is cleared, so a reused holder does not keep
        // the text from its previous row.
        if (estateDocuments.size() > 0 &&
                estateDocuments.get(position).getCategoryname() != null) {
            holder.tvCurrentSerName.setText(estateDocuments.get(position).getCategoryname());
        } else {
            holder.tvCurrentSerName.setText("");
        }

        // Each bind installs a new listener that passes the list element at the bound position to
        // the callback.
        holder.parentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFolderClick.onFolderClick(estateDocuments.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return estateDocuments.size();
    }

    /**
     * Holds the row container, the label and the name view of one category row.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_lay)
        LinearLayout parentLay;


        @BindView(R.id.imageView)
        TextView imgCurSerIcon;
        @BindView(R.id.tvCurrentSerName)
        CustomTextView tvCurrentSerName;

        public RecyclerViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from the row view by id.
            ButterKnife.bind(this, view);
        }
    }
}

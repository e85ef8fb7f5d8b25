/*
 * Shows an array of strings as a list of tappable text rows and reports each tap, with its
 * position and string, to a listener registered through setOnQuickAccessListener. The array given
 * to the constructor backs every row, so its length is the item count.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.accesscontrol.QuickAccessClick;

public class QuickAccessAdapter extends RecyclerView.Adapter<QuickAccessAdapter.SimpleViewHolder> {

    Context context;
    String[] list;
    private QuickAccessClick accessListener;

    public QuickAccessAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    public QuickAccessAdapter() {

    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AppCompatTextView view = new AppCompatTextView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quick_access_cat_list_itm, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        holder.quickAccessText.setText(list[position]);

        // The lambda captures the bound position and string, so the listener must be set before
        // any row is tapped.
        holder.quickAccessText.setOnClickListener(v -> {
            accessListener.onQuickAccessSelection(position, list[position]);
        });
    }

    public void setOnQuickAccessListener(QuickAccessClick accessListener) {
        this.accessListener = accessListener;
    }

    @Override
    public int getItemCount() {
        return list.length;

    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        final AppCompatTextView quickAccessText;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain a text view with this id, because binding writes to it
            // without a null check.
            quickAccessText = (AppCompatTextView) itemView.findViewById(R.id.quickAccessBtn);
        }
    }


}

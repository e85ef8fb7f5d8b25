/*
 * Lists properties as tappable labels and highlights the one most recently tapped.
 * selectedPosition is the only selection state. A tap stores the row's position, rebinds every row
 * so the earlier highlight is cleared, then reports the position and the parsed id to the
 * callback. The row matching selectedPosition is drawn white on green, and every other row uses
 * the oval dark style.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnSwitchPropertyClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.login.Datum;

import java.util.List;

public class AdapterSwitchProperty extends RecyclerView.Adapter<AdapterSwitchProperty.RecyclerViewHolder> {
    Context context;
    List<Datum> data;
    LayoutInflater inflater;
    OnSwitchPropertyClick onSwitchPropertyClick;
    /**
     * -1 means no row is highlighted yet, since no row position is negative.
     */
    int selectedPosition = -1;

    public AdapterSwitchProperty(Context context, List<Datum> data, OnSwitchPropertyClick onSwitchPropertyClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.onSwitchPropertyClick = onSwitchPropertyClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.adapterswitch_property, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        if (data.size() > 0) {
            // The label is the property number and the estate name joined by one space, e.g. 12
            // and Oakview give "12 Oakview".
            holder.textView.setText(data.get(position).getPropertyNumber() + " " + data.get(position).getEstatename());

        }

        holder.textView.setOnClickListener(view -> {
            selectedPosition = position;
            notifyDataSetChanged();
            // getId returns a string. Integer.parseInt throws NumberFormatException if it is not a
            // plain integer, and by then the highlight has already moved and the rows have been
            // rebound.
            onSwitchPropertyClick.OnPropertyClick(position,Integer.parseInt(data.get(position).getId()));
        });


        // Both branches set both the background and the text colour, so a recycled view never
        // keeps another row's styling.
        if (selectedPosition == position) {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.textView.setBackgroundResource(R.drawable.btn_light_green);

        } else {
            holder.textView.setBackgroundResource(R.drawable.btn_oval_new);
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.app_dark_color));


        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.propertyname)
        CustomTextView textView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

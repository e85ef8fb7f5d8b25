/*
 * Lists reminder subject strings with a tick image on each row. The list is multi-select when type
 * equals "multi" ignoring case, and single-select otherwise. Tick flags come from two caller-owned
 * Boolean lists indexed by position. In multi mode a tap toggles the flag and rebinds all rows; in
 * single mode the flag is only read. Every tap then reports a one-based number and the row's shown
 * text to the listener.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.TaskAsignClick;

import java.util.ArrayList;
import java.util.List;

public class AdapterTodoReminder extends RecyclerView.Adapter<AdapterTodoReminder.ViewHolder> {
    Context context;
    String type;
    List<String> subjectsList;
    private TaskAsignClick listener;
    /**
     * Used in single mode and only read here, never changed. It needs an entry for every subject.
     */
    ArrayList<Boolean> tickCheckreminder;
    /**
     * Used in multi mode and toggled in place on each tap. It needs an entry for every subject.
     */
    ArrayList<Boolean> tickCheckMultireminder;
    int lastPosition = -1;

    public void setOnItemClickListener(final TaskAsignClick listener) {
        this.listener = listener;
    }

    public AdapterTodoReminder(Context myContext, List<String> subjectsList, String type,
                               ArrayList<Boolean> tickCheck, ArrayList<Boolean> tickCheckMulti) {
        context = myContext;
        this.type = type;
        this.subjectsList = subjectsList;
        this.tickCheckreminder = tickCheck;
        this.tickCheckMultireminder = tickCheckMulti;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unit, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mUnitidTv.setText(subjectsList.get(position));

        // Any type other than "multi", ignoring case, reads the single-mode list. A flag list
        // shorter than subjectsList makes get(position) throw IndexOutOfBoundsException.
        if (type.equalsIgnoreCase("multi")) {
            if (tickCheckMultireminder.get(position)) {
                holder.mSelectedIv.setVisibility(View.VISIBLE);
            } else {
                holder.mSelectedIv.setVisibility(View.GONE);
            }
        } else {
            if (tickCheckreminder.get(position)) {
                holder.mSelectedIv.setVisibility(View.VISIBLE);
            } else {
                holder.mSelectedIv.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(view -> {
            if (type.equalsIgnoreCase("multi")) {
                // Example: a false flag becomes true and the tick appears. notifyDataSetChanged
                // then rebinds every row from the flag lists.
                if (tickCheckMultireminder.get(position)) {
                    holder.mSelectedIv.setVisibility(View.GONE);
                    tickCheckMultireminder.set(position, false);
                } else {
                    tickCheckMultireminder.set(position, true);
                    holder.mSelectedIv.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();

            }
            lastPosition = position;
            // Sends position + 1, so the first subject is reported as 1, together with the label's
            // current text, which is the subject string set at bind. listener must already be set
            // or this throws NullPointerException.
            listener.onItemClick(position + 1, holder.mUnitidTv.getText().toString());


        });
    }

    @Override
    public int getItemCount() {
        return subjectsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mUnitidTv;
        ImageView mSelectedIv;

        public ViewHolder(View v) {
            super(v);
            mUnitidTv = v.findViewById(R.id.tv_unitid);
            mSelectedIv = v.findViewById(R.id.iv_selected);
        }
    }
}

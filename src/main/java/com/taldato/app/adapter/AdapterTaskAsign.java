/*
 * Lists people a task can be assigned to, with a tick image on each row, in multi-select or
 * single-select mode depending on type. Tick state lives in two caller-owned Boolean lists indexed
 * by position. In "multi" mode tickCheckMulti is read and toggled here, while in other modes
 * tickCheck is only read, so single-select ticks change only when the caller updates that list.
 * Every tap is reported to the listener given to setOnItemClickListener, which must be set before
 * the first tap.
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
import com.taldato.app.response.todotask.Datum;

import java.util.ArrayList;
import java.util.List;

public class AdapterTaskAsign extends RecyclerView.Adapter<AdapterTaskAsign.ViewHolder> {
    Context context;
    String type;
    List<Datum> data;
    private TaskAsignClick listener;
    /**
     * These initial lists are replaced in the constructor by the caller's lists, so the flags read
     * and written are always the caller's.
     */
    ArrayList<Boolean> tickCheck = new ArrayList<Boolean>();
    ArrayList<Boolean> tickCheckMulti = new ArrayList<Boolean>();
    int lastPosition = -1;

    public AdapterTaskAsign(Context myContext, List<Datum> data, String type, ArrayList<Boolean> tickCheck, ArrayList<Boolean> tickCheckMulti) {
        context = myContext;
        this.type = type;
        this.data = data;
        this.tickCheck = tickCheck;
        this.tickCheckMulti = tickCheckMulti;
    }

    public void setOnItemClickListener(final TaskAsignClick listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unit, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The row label is first name and surname joined by a space.
        holder.mUnitidTv.setText(data.get(position).getName() + " " + data.get(position).getSurName());

        // The mode test ignores case, so "Multi" also counts; any other value uses tickCheck.
        // Whichever list is read must have at least as many entries as data, or get(position)
        // throws IndexOutOfBoundsException.
        if (type.equalsIgnoreCase("multi")) {
            if (tickCheckMulti.get(position)) {
                holder.mSelectedIv.setVisibility(View.VISIBLE);
            } else {
                holder.mSelectedIv.setVisibility(View.GONE);
            }
        } else {
            if (tickCheck.get(position)) {
                holder.mSelectedIv.setVisibility(View.VISIBLE);
            } else {
                holder.mSelectedIv.setVisibility(View.GONE);
            }
        }
        // In multi mode a tap flips this row's flag (false becomes true and shows the tick, true
        // becomes false and hides it), then rebinds all rows. In single mode nothing is changed
        // here before the listener is called.
        holder.itemView.setOnClickListener(view -> {
            if (type.equalsIgnoreCase("multi")) {
                if (tickCheckMulti.get(position)) {
                    holder.mSelectedIv.setVisibility(View.GONE);
                    tickCheckMulti.set(position, false);
                } else {
                    tickCheckMulti.set(position, true);
                    holder.mSelectedIv.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();

            }
            lastPosition = position;
            // Passes the tapped person's id, user role and first name. If setOnItemClickListener
            // was never called, listener is null and this throws NullPointerException.
            listener.onItemClick(view, data.get(position).getId(), data.get(position).getUserRole(), data.get(position).getName());


        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mUnitidTv;
        ImageView mSelectedIv;

        public ViewHolder(View v) {
            super(v);
            mUnitidTv = (TextView) v.findViewById(R.id.tv_unitid);
            mSelectedIv = (ImageView) v.findViewById(R.id.iv_selected);
        }
    }
}

/*
 * Lists estate users as selectable rows for the discussion forum screen, with single or multiple
 * selection chosen by type, plus a name filter. The context must be a DiscussionForumActivity,
 * whose two Boolean flag lists are read by row position. Binding shows a tick from those lists,
 * and taps update them and then report the user id to the OnItemClickListener. Filtering replaces
 * the shown list and resets the flags to all false for the new size, while totalList keeps the
 * full list for later queries.
 */
package com.taldato.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRefereshList;
import com.taldato.app.response.create.createnotification.EstateUser;
import com.taldato.app.view.activity.forum.DiscussionForumActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterDiscussionUnitId extends RecyclerView.Adapter<AdapterDiscussionUnitId.ViewHolder> implements Filterable {
    private List<String> unitIdList = new ArrayList<>();
    private OnItemClickListener listener;
    Context context;
    List<EstateUser> estateUsers;
    ArrayList<Boolean> tickCheck = new ArrayList<>();
    ArrayList<Boolean> tickCheckMulti = new ArrayList<>();
    String type;
    OnRefereshList onRefereshList;
    List<EstateUser> totalList;
    boolean isEdit = false;
    /**
     * The flag lists are taken by reference from the activity, so until a filter runs both sides
     * see the same ticks. They must hold at least as many entries as estateUsers, because binding
     * reads them by position.
     */
    public AdapterDiscussionUnitId(Context myContext, List<EstateUser> estateUsers, String type, OnRefereshList onRefereshList) {

        this.context = myContext;
        this.estateUsers = estateUsers;
        this.type = type;
        this.tickCheck = ((DiscussionForumActivity) myContext).tickCheck;
        this.tickCheckMulti = ((DiscussionForumActivity) context).tickCheckMulti;
        this.onRefereshList = onRefereshList;
        this.totalList = estateUsers;
        tempList = new ArrayList<>();
        tempList.addAll(totalList);
    }
    /**
     * In this variant, unitIdList holds ids, as numeric strings, whose rows are shown
     * pre-selected.
     */
    public AdapterDiscussionUnitId(Context myContext, List<EstateUser> estateUsers, String type, OnRefereshList onRefereshList,List<String> unitIdList,boolean isEdit) {

        this.context = myContext;
        this.estateUsers = estateUsers;
        this.type = type;
        this.tickCheck = ((DiscussionForumActivity) myContext).tickCheck;
        this.tickCheckMulti = ((DiscussionForumActivity) context).tickCheckMulti;
        this.onRefereshList = onRefereshList;
        this.totalList = estateUsers;
        this.isEdit = isEdit;
        this.unitIdList = unitIdList;
        tempList = new ArrayList<>();
        tempList.addAll(totalList);
    }

    /**
     * The listener must be set before any row is tapped, because the click handler calls it
     * without a check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unit, parent, false);

        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Pre-select users whose ids were passed in
        for (int i = 0;i<unitIdList.size();i++){
            // Each id is parsed as an int and compared with this row's user id. A match sets the
            // multi flag and shows the tick, and this happens on every bind, so the flag is set
            // back to true whenever the row is bound again. A non-numeric id throws
            // NumberFormatException.
            if (Integer.parseInt(unitIdList.get(i)) == estateUsers.get(position).getId()){
                Log.e("TAG", "onBindViewHolder: "+unitIdList.get(i) );
                Log.e("TAG", "onBindViewHolder: MAIN "+estateUsers.get(position).getId());
                tickCheckMulti.set(position,true);
                holder.mSelectedIv.setVisibility(View.VISIBLE);
            }
        }
        // The label reads first name, surname, then " - Property 12 - " and the user category.
        holder.mUnitidTv.setText(estateUsers.get(position).getName() + " " + estateUsers.get(position).getSurName() + " - Property " + estateUsers.get(position).getPropertyNumber() + " - " + estateUsers.get(position).getUserCategory());
        // Only the flag list for the current mode decides the tick here.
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


        holder.itemView.setOnClickListener(view -> {
            if (type.equalsIgnoreCase("multi")) {

                // Multi mode toggles this row's flag and then rebinds every row.
                if (tickCheckMulti.get(position)) {
                    holder.mSelectedIv.setVisibility(View.GONE);
                    tickCheckMulti.set(position, !tickCheckMulti.get(position));
                } else {
                    tickCheckMulti.set(position, !tickCheckMulti.get(position));
                    holder.mSelectedIv.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            } else {

                // Single mode looks in the activity's selectedUnitList for position plus one as
                // text, so row 2 looks for "3". If it is present, the row is unticked. Otherwise
                // this row's flag is set and the previous one is cleared.
                if (((DiscussionForumActivity) context).selectedUnitList.contains(String.valueOf((position+1)))) {
                    holder.mSelectedIv.setVisibility(View.GONE);
                    tickCheck.set(position, false);

                } else {
                    // Single selection: clear the previously selected row
                    if (lastPosition != -1)
                        tickCheck.set(lastPosition, false);
                    tickCheck.set(position, true);
                    holder.mSelectedIv.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                }
            }

            // The position is stored after either mode so the next single-mode tap knows which
            // flag to clear. The listener receives the user id, not the position.
            lastPosition = position;
            listener.onItemClick(view, estateUsers.get(position).getId());
        });
    }

    /**
     * A value of -1 means no row has been tapped since construction or since the last filter.
     */
    int lastPosition = -1;

    @Override
    public int getItemCount() {
        return estateUsers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mUnitidTv;
        ImageView mSelectedIv;

        public ViewHolder(View v) {
            super(v);
            mUnitidTv = (TextView) v.findViewById(R.id.tv_unitid);
            mSelectedIv = (ImageView) v.findViewById(R.id.iv_selected);
        }

    }

    /**
     * As with Android's Filter, performFiltering runs off the UI thread and publishResults runs on
     * it.
     */
    Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // tempList is replaced by a fresh list and is itself the result, so after publishing,
            // estateUsers and tempList are the same list.
            tempList = new ArrayList<>();
            FilterResults filterResults = new FilterResults();

            // An empty query restores the whole totalList. Otherwise a user matches when the
            // lowercased, trimmed query occurs in the lowercased name, so "Ann " matches Hannah.
            if (charSequence.length() == 0) {

                tempList.addAll(totalList);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (EstateUser user : totalList) {
                    if (user.getName().toLowerCase().contains(filterPattern)) {
                        tempList.add(user);
                    }
                }
            }
            filterResults.values = tempList;
            filterResults.count = tempList.size();
            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The cast needs the result to be an ArrayList, which tempList is.
            estateUsers = (ArrayList<EstateUser>) filterResults.values;
            // Selection state is reset for the filtered list
            tickCheck = new ArrayList<>();
            // After this reset the flag fields point at new lists sized to the filtered rows, not
            // at the activity's lists. onRefereshList runs before the rows are redrawn.
            tickCheckMulti = new ArrayList<>();
            lastPosition = -1;
            for (int i = 0; i < estateUsers.size(); i++) {
                tickCheck.add(false);
                tickCheckMulti.add(false);
            }
            onRefereshList.onRefereshList();
            notifyDataSetChanged();
        }
    };

    List<EstateUser> tempList;

    @Override
    public Filter getFilter() {

        return myFilter;
    }


}

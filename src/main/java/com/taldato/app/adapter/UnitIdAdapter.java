/*
 * Lists estate users in a RecyclerView with a selection tick, in multi mode when type is "multi"
 * and single mode otherwise, and filters them by name. The per-row flag lists come from the
 * hosting NewsNotificationActivity and are indexed by row position. The edit constructor also
 * takes ids of units to tick in advance. A click toggles the flags and reports the user's id to
 * the item listener. Filtering swaps the shown list, resets every flag to false and then fires the
 * refresh callback.
 */
package com.taldato.app.adapter;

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
import com.taldato.app.view.activity.create.NewsNotificationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnitIdAdapter extends RecyclerView.Adapter<UnitIdAdapter.ViewHolder> implements Filterable {

    /**
     * The rows currently shown; it starts as the constructor list and is replaced by each filter
     * result.
     */
    List<EstateUser> estateUsers;
    Context context;
    String type;
    /**
     * One flag per shown row for single mode; the constructors replace it with the activity's own
     * list, so both share one object until a filter runs.
     */
    ArrayList<Boolean> tickCheck = new ArrayList<>();
    ArrayList<Boolean> tickCheckMulti = new ArrayList<>();
    HashMap<Integer, Boolean> tickCheckMultiHashMap = new HashMap<>();
    OnRefereshList onRefereshList;
    /**
     * The unfiltered list every filter pass starts from; it is the same object passed to the
     * constructor.
     */
    List<EstateUser> totalList;
    List<EstateUser> tempList;
    boolean isEdit = false;
    private OnItemClickListener listener;


    public UnitIdAdapter(Context myContext, List<EstateUser> estateUsers, String type, OnRefereshList onRefereshList) {
        context = myContext;
        this.estateUsers = estateUsers;
        this.type = type;
        // The cast requires the context to be a NewsNotificationActivity, otherwise construction
        // throws ClassCastException.
        this.tickCheck = ((NewsNotificationActivity) context).tickCheck;
        this.tickCheckMulti = ((NewsNotificationActivity) context).tickCheckMulti;
        this.onRefereshList = onRefereshList;
        totalList = estateUsers;
        tempList = new ArrayList<>();
        tempList.addAll(totalList);
    }
    public UnitIdAdapter(Context myContext, List<EstateUser> estateUsers, String type, OnRefereshList onRefereshList,List<String> unitIdList,boolean isEdit) {
        context = myContext;
        this.estateUsers = estateUsers;
        this.type = type;
        this.tickCheck = ((NewsNotificationActivity) context).tickCheck;
        this.tickCheckMulti = ((NewsNotificationActivity) context).tickCheckMulti;
        this.onRefereshList = onRefereshList;
        totalList = estateUsers;
        this.isEdit =isEdit;
        // Ids are kept as strings and parsed as integers during binding, so each must be numeric
        // or binding throws NumberFormatException.
        this.unitIdList =unitIdList;
        tempList = new ArrayList<>();
        tempList.addAll(totalList);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * This default is set before either constructor body runs, so only the edit constructor
     * replaces it and the other constructor preselects nothing.
     */
    List<String> unitIdList = new ArrayList<>();
    @NonNull
    @Override
    public UnitIdAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_unit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UnitIdAdapter.ViewHolder holder, final int position) {


        // Runs on every bind: for example, with unitIdList ["12"] and this row's user id 12, the
        // row's multi flag is set to true each time it is bound.
        for (int i = 0;i<unitIdList.size();i++) {

            if(Integer.parseInt(unitIdList.get(i))==estateUsers.get(position).getId()) {
                Log.e("TAG", "onBindViewHolder: "+unitIdList.get(i) );
                Log.e("TAG", "onBindViewHolder: MAIN "+estateUsers.get(position).getId() );
                tickCheckMulti.set(position,true);
                holder.mSelectedIv.setVisibility(View.VISIBLE);




            }
        }
        // Builds a label like "Name Surname - Category - Property 7".
        holder.mUnitidTv.setText(estateUsers.get(position).getName() + (" ")
                + estateUsers.get(position).getSurName() + (" - ")
                + estateUsers.get(position).getUserCategory() + (" - Property ")
                + estateUsers.get(position).getPropertyNumber());

        // Both flag lists need at least as many entries as shown rows, or these lookups throw
        // IndexOutOfBoundsException.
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


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Multi mode flips this row's flag and then rebinds every row so all ticks follow
                // the flags.
                if (type.equalsIgnoreCase("multi")) {
                    if (tickCheckMulti.get(position)) {
                        holder.mSelectedIv.setVisibility(View.GONE);
                        tickCheckMulti.set(position, false);
                    } else {

                        tickCheckMulti.set(position, true);
                        holder.mSelectedIv.setVisibility(View.VISIBLE);
                    }
                    notifyDataSetChanged();

                } else {

                    // Single mode looks up the 1-based position as a string in the activity's
                    // selected list, so row 0 is checked as "1".
                    if (((NewsNotificationActivity) context).selectedUnitList.contains(String.valueOf(position + 1))) {
                        holder.mSelectedIv.setVisibility(View.GONE);
                        tickCheck.set(position, false);
                    } else {
                        // Clearing the previous row's flag before setting this one keeps at most
                        // one tick in single mode.
                        if (lastPosition != -1) {
                            tickCheck.set(lastPosition, false);
                        }
                        tickCheck.set(position, true);
                        holder.mSelectedIv.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();

                    }
                }
                // Recorded after either mode, so a later single-mode click clears this row; the
                // listener must be set before any click, or this line throws NullPointerException.
                lastPosition = position;
                listener.onItemClick(view, estateUsers.get(position).getId());

            }
        });

    }

    @Override
    public int getItemCount() {
        return estateUsers.size();
    }

    /**
     * A value of -1 means there is no previous single-mode selection to clear.
     */
    int lastPosition = -1;

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // tempList is replaced with a new list on every run and is also the object returned in
            // the results. An empty constraint restores every user. Otherwise the match is a lowercase
            // substring of the name only, using the trimmed pattern.
            tempList = new ArrayList<>();
            FilterResults filterResults = new FilterResults();
            // The constraint must be non-null here, as its length is read directly.
            if (constraint.length() == 0) {
                tempList.addAll(totalList);
            } else {
                String filtrPattern = constraint.toString().toLowerCase().trim();
                for (EstateUser user : totalList) {
                    if (user.getName().toLowerCase().contains(filtrPattern)) {
                        tempList.add(user);
                    }
                }
            }
            filterResults.values = tempList;
            filterResults.count = tempList.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // New all-false flag lists sized to the result drop earlier selections, and the
            // adapter stops sharing its lists with the activity, whose fields still point at the
            // old ones.
            estateUsers = (ArrayList) results.values;
            lastPosition = -1;
            tickCheck = new ArrayList<>();
            tickCheckMulti = new ArrayList<>();
            for (int i = 0; i < estateUsers.size(); i++) {
                tickCheck.add(false);
                tickCheckMulti.add(false);
            }
            // The host is told before the rows are redrawn.
            onRefereshList.onRefereshList();
            notifyDataSetChanged();
        }
    };

    /**
     * Caches the label and tick views so binding skips repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mUnitidTv;
        ImageView mSelectedIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mUnitidTv = itemView.findViewById(R.id.tv_unitid);
            mSelectedIv = itemView.findViewById(R.id.iv_selected);

        }
    }
}

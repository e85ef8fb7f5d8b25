/*
 * Lists estate users as selectable rows for a vote, in multi mode where each row toggles on its
 * own, or single mode where picking a row clears the previous pick. Selection is held in two
 * Boolean lists indexed by row position and taken from the hosting AddVotingItemsActivity, so the
 * context must be that activity or the constructor throws ClassCastException. A tap updates those
 * flags, redraws and reports the user's id through OnItemClickListener, which must be set before
 * the first tap. Filtering by name swaps the shown list, rebuilds both flag lists as all false,
 * then calls OnRefereshList.
 */
package com.taldato.app.adapter;

import android.content.Context;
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
import com.taldato.app.view.activity.create.AddVotingItemsActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterVotingEstateUser extends RecyclerView.Adapter<AdapterVotingEstateUser.ViewHolder> implements Filterable {

    Context context;
    List<EstateUser> estateUsers;
    List<EstateUser> totalList;
    List<EstateUser> tempList;
    String type;
    /**
     * Single-mode flags; like tickCheckMulti it needs at least one entry per row, since binding
     * reads it by position.
     */
    ArrayList<Boolean> tickCheck = new ArrayList<>();
    ArrayList<Boolean> tickCheckMulti = new ArrayList<>();
    OnRefereshList onRefereshList;
    /**
     * Unit ids as decimal strings whose rows start ticked; empty when the four-argument
     * constructor is used.
     */
    private List<String> unitIdList = new ArrayList<>();

    boolean isEdit = false;

    private OnItemClickListener listener;

    /**
     * Position of the last tapped row, or -1 before any tap and after each filter pass; single
     * mode clears this row's flag when another row is picked.
     */
    int lastPosition = -1;

    public AdapterVotingEstateUser(Context context, List<EstateUser> estateUsers, String type, OnRefereshList onRefereshList)
    {
        this.context = context;
        this.estateUsers = estateUsers;
        this.type = type;
        // These are the activity's own list objects, so taps here change the activity's flags
        // directly until a filter pass replaces them.
        this.tickCheck = ((AddVotingItemsActivity)context).tickCheck;
        this.tickCheckMulti = ((AddVotingItemsActivity)this.context).tickCheckMulti;
        this.onRefereshList = onRefereshList;

        totalList = estateUsers;
        tempList = new ArrayList<>();
        tempList.addAll(totalList);

    }


    public AdapterVotingEstateUser(Context context, List<EstateUser> estateUsers, String type, OnRefereshList onRefereshList,List<String> units, boolean isEdit)
    {
        this.context = context;
        this.estateUsers = estateUsers;
        this.type = type;
        this.tickCheck = ((AddVotingItemsActivity)context).tickCheck;
        this.tickCheckMulti = ((AddVotingItemsActivity)this.context).tickCheckMulti;
        this.onRefereshList = onRefereshList;
        this.unitIdList = units;

        totalList = estateUsers;
        tempList = new ArrayList<>();
        tempList.addAll(totalList);
        this.isEdit = isEdit;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unit, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView mUnitidTv;
        ImageView mSelectedIv;

        public ViewHolder(View v) {
            super(v);
            mUnitidTv = (TextView) v.findViewById(R.id.tv_unitid);
            mSelectedIv = (ImageView) v.findViewById(R.id.iv_selected);
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // On every bind each id in unitIdList is parsed as an int and compared with this row's
        // user id; a match sets the multi flag and shows the tick each time the row is bound. A
        // non-numeric id throws NumberFormatException.
        for(int i=0; i<unitIdList.size(); i++){
            if(Integer.parseInt(unitIdList.get(i)) == estateUsers.get(position).getId()){
                tickCheckMulti.set(position, true);
                holder.mSelectedIv.setVisibility(View.VISIBLE);
            }
        }


        holder.mUnitidTv.setText(estateUsers.get(position).getName() + " " + estateUsers.get(position).getSurName() + " - " +  estateUsers.get(position).getUserCategory() + " - Property " + estateUsers.get(position).getPropertyNumber());


        // The mode test ignores case, so multi and MULTI both choose multi mode; any other type
        // uses tickCheck.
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

                if (tickCheckMulti.get(position)) {
                    holder.mSelectedIv.setVisibility(View.GONE);
                    tickCheckMulti.set(position, false);
                } else {
                    tickCheckMulti.set(position, true);
                    holder.mSelectedIv.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            } else {

                // Single mode decides to deselect by looking for position plus one, as a string,
                // in the activity's selectedUnitList rather than in tickCheck: tapping position 2
                // looks for 3. Picking clears the flag at lastPosition, sets this row's flag and
                // rebinds all rows; deselecting only hides this row's tick, with no rebind.
                if (((AddVotingItemsActivity) context).selectedUnitList.contains(String.valueOf(position+1))) {
                    holder.mSelectedIv.setVisibility(View.GONE);
                    tickCheck.set(position, false);

                } else {
                    if (lastPosition != -1) {
                        tickCheck.set(lastPosition, false);
                    }
                    tickCheck.set(position, true);
                    holder.mSelectedIv.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                }
            }
            lastPosition = position;


            listener.onItemClick(view, estateUsers.get(position).getId());
        });


    }


    @Override
    public int getItemCount() {
        return estateUsers.size();
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {
        //Automatic on background thread
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            // This local list shadows the tempList field, which keeps its constructor copy.
            List<EstateUser> tempList = new ArrayList<>();
            FilterResults filterResults = new FilterResults();
            if (charSequence.length() == 0) {
                tempList.addAll(totalList);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (EstateUser car: totalList) {
                    // Names are not null-checked here, so every EstateUser must have a name.
                    if (car.getName().toLowerCase().contains(filterPattern)) {
                        tempList.add(car);
                    }
                }
            }
            filterResults.values = tempList;
            filterResults.count = tempList.size();
            return filterResults;
        }


        //Automatic on UI thread
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Positions now refer to the filtered list, so both flag lists are rebuilt to its size
            // and lastPosition cleared: three matching users give two lists of three false values.
            // These new lists belong to this adapter only, so earlier selections are dropped and
            // the activity's lists no longer change.
            estateUsers = (ArrayList) filterResults.values;
            lastPosition = -1;
            tickCheck = new ArrayList<>();
            tickCheckMulti = new ArrayList<>();
            for (int i = 0; i < estateUsers.size(); i++) {
                tickCheck.add(false);
                tickCheckMulti.add(false);
            }
            onRefereshList.onRefereshList();
            notifyDataSetChanged();

        }
    };
}

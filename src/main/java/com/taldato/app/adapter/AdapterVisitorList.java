/*
 * Shows access-control visitor entries as rows with name, phone with dialing code, vehicle id and
 * a shortened date, and forwards taps on a row or its edit icon to OnEditAccessClick with the
 * position and entry. A Filter narrows the rows by name: performFiltering builds a new list from
 * totalList, publishResults makes it the displayed data list, and getItemCount, binding and the
 * click handlers then all read that list. Because totalList keeps the constructor's list, each
 * search starts from the full set rather than from the previous result.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.accesscontrol.OnEditAccessClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.accesscontrol.Datum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterVisitorList extends RecyclerView.Adapter<AdapterVisitorList.RecyclerViewHolder> {

    LayoutInflater inflater;
    Context context;
    /**
     * List currently displayed; starts as the constructor's list and is replaced by each published
     * filter result.
     */
    List<Datum> data;
    OnEditAccessClick onEditClick;

    List<Datum> totalList;
    List<Datum> tempList;

    public AdapterVisitorList(Context context, List<Datum> data, OnEditAccessClick onEditAccessClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.onEditClick = onEditAccessClick;
        this.data = data;

        // Same object as the caller's list, not a copy, so later changes the caller makes to it
        // are seen by the next filter pass.
        totalList = data;
        // Working buffer for the filter. performFiltering replaces it with a new list on every pass.
        tempList = new ArrayList<>();
        tempList.addAll(data);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = inflater.inflate(R.layout.adapter_visitor_list, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder recyclerViewHolder, final int postition) {

        if (data.size() > 0) {
            if (data != null) {
                if (data.get(postition) != null) {
                    if (data.get(postition).getName() != null) {
                        recyclerViewHolder.name.setVisibility(View.VISIBLE);
                        recyclerViewHolder.name.setText(data.get(postition).getName() + " " + data.get(postition).getSurname());
                    } else {
                        recyclerViewHolder.name.setVisibility(View.GONE);
                    }

                }
                if (data.get(postition).getPhoneNumber() != null) {
                    recyclerViewHolder.number.setVisibility(View.VISIBLE);
                    String phone = data.get(postition).getPhoneNumber();
                    // A single leading zero is dropped before the country prefix: dialing code 44
                    // with phone 07123 shows as +44 7123, phone 7123 shows unchanged after the
                    // prefix, and an empty phone takes the else branch and shows only +44 and a
                    // space.
                    if (phone.length() > 0 && phone.charAt(0) == '0') {
                        String trimmedPhone = phone.substring(1);
                        recyclerViewHolder.number.setText("+" + data.get(postition).getDialingCode() + " " + trimmedPhone);
                    } else {
                        recyclerViewHolder.number.setText("+" + data.get(postition).getDialingCode() + " " + data.get(postition).getPhoneNumber());
                    }

                } else {
                    recyclerViewHolder.number.setVisibility(View.GONE);
                }
                // The vehicle id line is hidden for both null and empty values.
                if (data.get(postition).getVehicleId() != null) {
                    if (data.get(postition).getVehicleId().length() != 0) {
                        recyclerViewHolder.numberid.setVisibility(View.VISIBLE);
                        recyclerViewHolder.numberid.setText(data.get(postition).getVehicleId());
                    } else {
                        recyclerViewHolder.numberid.setVisibility(View.GONE);
                    }
                } else {
                    recyclerViewHolder.numberid.setVisibility(View.GONE);
                }
                String inputString = data.get(postition).getDate();
                // Input is expected as "yyyy-MM-dd HH:mm:ss". If it is missing or parsing fails,
                // date stays null and the date view's text is cleared on this bind.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    if (inputString != null) {
                        date = inputFormat.parse(inputString);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // The output keeps the month abbreviation, day and time, dropping the year and
                    // seconds; month names follow the device's default locale.
                    SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, HH:mm");
                    String output = outputFormat.format(date);

                    recyclerViewHolder.date.setText(output);
                } else {
                    recyclerViewHolder.date.setText("");
                }


            }
        }
        // Listeners are replaced on every bind; each captures the bind-time position and looks the
        // entry up in data at tap time, so it reads whichever list data refers to then.
        recyclerViewHolder.itemView.setOnClickListener(view -> {
            onEditClick.OnITemPost(postition, data.get(postition));
        });
        recyclerViewHolder.edit.setOnClickListener(view -> {
            onEditClick.EditPost(postition, data.get(postition));
        });

    }

    /**
     * Callers run this shared filter through filter(query), which calls performFiltering off the
     * UI thread and publishResults back on it.
     */
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {
        //Automatic on background thread
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            tempList = new ArrayList<>();
            FilterResults filterResults = new FilterResults();
            // An empty query restores every entry. Otherwise the query is lowercased and trimmed,
            // then matched as a substring of each lowercased name, skipping null names, so ann
            // matches Joanne. A query of only spaces passes the length check, trims to empty and
            // so keeps every entry with a non-null name.
            if (charSequence.length() == 0) {
                tempList.addAll(totalList);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (Datum car: totalList) {
                    if (car.getName() != null && car.getName().toLowerCase().contains(filterPattern)) {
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
            // A null result leaves data as it was, yet the list is still redrawn.
            if (((ArrayList)filterResults.values) != null) {
                data = (ArrayList) filterResults.values;
            }
            notifyDataSetChanged();


        }
    };

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        CustomTextView name;
        @BindView(R.id.number)
        CustomTextView number;
        @BindView(R.id.numberid)
        CustomTextView numberid;
        @BindView(R.id.date)
        CustomTextView date;
        @BindView(R.id.edit)
        ImageView edit;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through
            // AdapterVisitorList$RecyclerViewHolder_ViewBinding; a missing view throws here, when
            // the holder is created.
            ButterKnife.bind(this, itemView);

        }
    }
}

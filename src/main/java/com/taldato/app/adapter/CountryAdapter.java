/*
 * Lists countries as name-plus-dialing-code rows and passes the tapped CountryList entry to
 * OnCountryInterfaceClick. Searching by name goes through the Filter: performFiltering collects
 * matches from totalList, publishResults makes them the countryList that getItemCount, binding and
 * taps all read, and notifyDataSetChanged redraws.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnCountryInterfaceClick;
import com.taldato.app.model.CountryList;
import com.taldato.app.other.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed on the base ViewHolder, so binding checks and casts to the private holder.
 */
public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    Context context;
    LayoutInflater inflater;
    List<CountryList> countryList;
    OnCountryInterfaceClick onCountryInterfaceClick;

    List<CountryList> totalList;
    List<CountryList> tempList;

    public CountryAdapter(Context context, List<CountryList> countryList, OnCountryInterfaceClick onCountryInterfaceClick) {
        this.context = context;
        this.countryList = countryList;
        this.inflater = LayoutInflater.from(context);
        this.onCountryInterfaceClick = onCountryInterfaceClick;

        // Same object as the caller's list; every filter pass starts from it, so an empty query
        // brings back all countries.
        totalList = countryList;
        tempList = new ArrayList<>();
        tempList.addAll(totalList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.country_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        // onCreateViewHolder returns only this holder type, so the check holds for every row of
        // this adapter.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            if (countryList.size() > 0) {
                // A country named Kenya with code 254 reads Kenya (+254).
                holder.countryText.setText(countryList.get(position).getName() + " (+" + countryList.get(position).getCodeTelePhone() + ")");
            }
            // The listener sits on the row layout and reads countryList at tap time with the
            // bind-time position; the size check skips the callback if the list has become empty
            // since the bind.
            holder.countyrLay.setOnClickListener(v -> {
                if (countryList.size() > 0) {
                    onCountryInterfaceClick.onCountryIntefaceClick(countryList.get(position));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        CustomTextView countryText;
        RelativeLayout countyrLay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            countryText = itemView.findViewById(R.id.tv_country_name);
            countyrLay = itemView.findViewById(R.id.countyr_lay);
        }
    }


    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {
        //Automatic on background thread
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            // Each pass assigns a fresh list to the tempList field and fills it.
            tempList = new ArrayList<>();
            FilterResults filterResults = new FilterResults();

            // An empty query returns all countries; otherwise the query is lowercased, trimmed and
            // matched as a substring of each lowercased name, so ind matches India and Indonesia.
            // Names must be non-null. A query of only spaces trims to empty and matches every
            // country.
            if (charSequence.length() == 0) {
                tempList.addAll(totalList);
            } else {
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (CountryList visitorModal: totalList) {
                    if (visitorModal.getName().toLowerCase().contains(filterPattern)) {
                        tempList.add(visitorModal);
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

            // Replaces only the displayed list; totalList is untouched, so later searches still
            // see every country.
            countryList = (ArrayList) filterResults.values;
            notifyDataSetChanged();

        }
    };
}

/*
 * Backs an email suggestion list: getView shows each Datum's email and passes a tap on the row to
 * OnEmailClickInterface, while the filter narrows the shown rows to emails containing the typed
 * text. Two lists are kept: fullList is what getCount and getItem read, and mOriginalValues is a
 * copy of all items taken at construction that each filter pass searches. publishResults swaps the
 * filtered list into fullList, so rows come from that list rather than from the one handed to the
 * superclass.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldato.app.R;
import com.taldato.app.interfaces.OnEmailClickInterface;
import com.taldato.app.response.tickets.Datum;

import java.util.ArrayList;
import java.util.List;

public class SearchEmailsAdapter extends ArrayAdapter<Datum> implements Filterable {

    int resource;
    int textViewResourceId;
    OnEmailClickInterface onEmailClickInterface;

    public SearchEmailsAdapter(Context context, int resource, int textViewResourceId, List<Datum> objects, OnEmailClickInterface onEmailClickInterface) {
        super(context, resource, textViewResourceId, objects);
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.fullList = (ArrayList<Datum>) objects;
        mOriginalValues = new ArrayList<Datum>(fullList);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.onEmailClickInterface = onEmailClickInterface;
    }

    @Override
    public int getCount() {
        return fullList.size();
    }

    @Override
    public Datum getItem(int position) {
        return fullList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Datum item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        TextView strName = (TextView) convertView.findViewById(textViewResourceId);
        RelativeLayout countyrLay = (RelativeLayout) convertView.findViewById(R.id.countyr_lay);
        strName.setText(item.getEmail());
        // The item is captured on each call, so a recycled view's listener is replaced with one
        // for its new position.
        countyrLay.setOnClickListener(view -> {
            onEmailClickInterface.onEmailClickInterface(item.getEmail());
        });
        return convertView;
    }
    @Override
    public Filter getFilter() {
        // One filter instance is created on first request and reused for every later query.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private ArrayList<Datum> fullList;
    private ArrayList<Datum> mOriginalValues;
    private ArrayFilter mFilter;

    private class ArrayFilter extends Filter {
        private final Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                synchronized (lock) {
                    mOriginalValues = new ArrayList<Datum>(fullList);
                }
            }

            // An empty or null constraint restores a fresh copy of all original items.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList<Datum> list = new ArrayList<Datum>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<Datum> values = mOriginalValues;
                int count = values.size();

                ArrayList<Datum> newValues = new ArrayList<Datum>(count);

                for (int i = 0; i < count; i++) {
                    Datum item = values.get(i);
                    // Matching is a case-insensitive substring test, not a prefix test, so typed
                    // "ADA" matches "Canada".
                    if (item.getEmail().toLowerCase().contains(prefixString)) {
                        newValues.add(item);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Filter runs performFiltering on a worker thread and this method on the UI thread, so
            // fullList is only replaced here.
            if (results.values != null) {
                fullList = (ArrayList<Datum>) results.values;
            } else {
                fullList = new ArrayList<Datum>();
            }
            // With zero matches fullList is already empty, so getCount returns 0 whichever notify
            // call runs.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}

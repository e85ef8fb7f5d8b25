/*
 * Backs an auto-complete dropdown of property numbers, showing one clickable text row per
 * Propertys item and reporting clicks through OnPropertyNumberClick. Two lists are kept: states is
 * the list the adapter displays and counts, while dataListAllItems is a fixed copy of the starting
 * items that every filter pass searches. The Filter built by getFilter matches on a
 * case-insensitive prefix, and publishResults then rewrites states in place and notifies the view.
 * Because states refers to the same list passed to the super constructor, filtering changes that
 * caller-supplied list too.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.taldato.app.R;
import com.taldato.app.interfaces.signup.OnPropertyNumberClick;
import com.taldato.app.response.signup.Propertys;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class AdapterPropertyNumber extends ArrayAdapter<Propertys> {
    private Context mContext;
    List<Propertys> states;
    OnPropertyNumberClick onPropertyNumberClick;
    /**
     * Copy taken at construction, so later filtering of states never shrinks the pool that
     * suggestions are searched in.
     */
    private List<Propertys> dataListAllItems ;
    private int itemLayout;

    public AdapterPropertyNumber(Context context, int resource, List<Propertys> objects, OnPropertyNumberClick onPropertyNumberClick) {
        super(context, resource, objects);
        mContext=context;
        states = objects;
        this.onPropertyNumberClick= onPropertyNumberClick;
        this.dataListAllItems = new ArrayList<Propertys>(objects);
        this.itemLayout = resource;
    }

    @Override
    public int getCount(){
        // The count comes from states and not from the superclass, so the dropdown always reflects
        // the latest published filter result.
        return states.size();
    }

    @Override
    public Propertys getItem(int position){
        return states.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; its text and listener are overwritten below, so nothing
        // from the previous item remains visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(itemLayout, parent, false);
        }

        final Propertys item = getItem(position);
        final TextView sel_complex_tv= (TextView) convertView.findViewById(R.id.tvSelComplex);
        sel_complex_tv.setText(item.getPropertyNumber());

        // The listener is replaced on every bind, so a click always reports the item and position
        // of the current bind rather than those of an earlier one.
        sel_complex_tv.setOnClickListener (v ->  {
            String estateid = Prefs.getString("id", String.valueOf(item.getEstateId()));
            sel_complex_tv.setText(item.getPropertyNumber());
            // Null property numbers are shown but never reported to the click callback.
            if (item.getPropertyNumber()!=null){
                onPropertyNumberClick.onItemClick(position, item.getPropertyNumber(), item.getPropertyId());

            }
        });

        return convertView;
    }

    @Override
    public Filter getFilter() {
      return  new Filter() {

          @Override
          public String convertResultToString(Object resultValue) {
              return ((Propertys)resultValue).getPropertyNumber();
          }

          @Override
          protected FilterResults performFiltering(CharSequence constraint) {
              FilterResults filterResults = new Filter.FilterResults();
              List<Propertys> suggestions = new ArrayList<Propertys>();
              // For example, typing "a1" matches "A12" and "a1b" but not "ba1", because both sides
              // are lower-cased and only the start of the number is compared.
              if (constraint != null && constraint.length() > 0) {

                  for (Propertys propertys: dataListAllItems) {
                      if (propertys.getPropertyNumber().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                          suggestions.add(propertys);
                      }
                  }
                  filterResults.values = suggestions;
                  filterResults.count = suggestions.size();

              } else {
                  // A null or empty constraint yields every original item, which restores the full
                  // list.
                  for (Propertys propertys: dataListAllItems) {
                      suggestions.add(propertys);
                  }
                  filterResults.values = suggestions;
                  filterResults.count = suggestions.size();
              }

              return filterResults;
          }
          @Override
          protected void publishResults(CharSequence constraint, FilterResults results) {
              // states is cleared first, so an empty result for a non-null constraint leaves the
              // dropdown with no rows.
              states.clear();
              if (results != null && results.count > 0) {
                  for (Object object : (List<Propertys>) results.values) {
                      if (object instanceof Propertys) {
                          states.add((Propertys)object);
                      }
                  }
                  notifyDataSetChanged();
              } else if (constraint == null) {
                  // Only a null constraint refills from the full copy when no results come back.
                  states.addAll(dataListAllItems);
                  notifyDataSetInvalidated();
              }
          }
      };
    }
}

/*
 * Backs an autocomplete field with estate names. getView shows one name per row and reports a tap
 * to the click callback with the position, estate id and name. The filter matches the typed text
 * as a case-insensitive substring against a full copy taken at construction. It then refills the
 * displayed list in place, so the displayed list and the copy must stay separate objects.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldato.app.R;
import com.taldato.app.interfaces.signup.OnPropertyItemClick;
import com.taldato.app.response.signup.Estatelist;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class AdapterPropertyList extends ArrayAdapter<Estatelist> {
    OnPropertyItemClick onPropertyItemClick;
    private Context mContext;
    /**
     * The list that rows are read from, which the filter clears and refills.
     */
    List<Estatelist> estatelists ;
    private int itemLayout;
    /**
     * A snapshot of all estates taken in the constructor. Filtering always searches this copy,
     * because the displayed list is emptied on each publish.
     */
    private List<Estatelist> dataListAllItems;

    public AdapterPropertyList(Context context, int resource, List<Estatelist> states, OnPropertyItemClick onPropertyItemClick) {
        super(context, resource, states);
        mContext = context;
        this.estatelists = states;
        this.onPropertyItemClick = onPropertyItemClick;
        this.dataListAllItems = new ArrayList<>(states);
        itemLayout = resource;
    }


    @Override
    public int getCount() {
        return estatelists.size();
    }

    @Override
    public Estatelist getItem(int position) {
        return estatelists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,View convertView,ViewGroup parent) {
        // A row is inflated only when no recycled view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(
                    parent.getContext()).inflate(itemLayout, parent, false);
        }

        Estatelist estateListCountryResponse = getItem(position);
        final TextView strName=convertView.findViewById(R.id.tvSelComplex);
        strName.setText(estateListCountryResponse.getEstateName());

        strName.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Prefs.getString("id",String.valueOf(estateListCountryResponse.getEstateId()));
                strName.setText(estateListCountryResponse.getEstateName());
                // The callback receives the row position, estate id and name, and the line above
                // sets the text to the name the row already shows.
                onPropertyItemClick.onItemClick(position,estateListCountryResponse.getEstateId(),estateListCountryResponse.getEstateName());
            }
        });

        return convertView;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
                   @Override
                   public String convertResultToString(Object resultValue) {
                       // Supplies the estate name as the text put into the field when a suggestion
                       // is picked.
                       return ((Estatelist) (resultValue)).getEstateName();
                   }

                   @Override
                   protected FilterResults performFiltering(CharSequence charSequence) {
                       FilterResults filterResults = new FilterResults();
                       List<Estatelist> suggestions = new ArrayList<>();
                       if (charSequence != null && charSequence.length() > 0) {

                           for (Estatelist states : dataListAllItems) {
                               // For example, typing "park" matches an estate named "Green Park",
                               // since both sides are lowercased.
                               if (states.getEstateName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                   suggestions.add(states);
                               }
                           }
                           filterResults.values = suggestions;
                           filterResults.count = suggestions.size();

                       } else {
                           // An empty or null query returns every estate.
                           for (Estatelist states :dataListAllItems) {
                               suggestions.add(states);
                           }
                           filterResults.values = suggestions;
                           filterResults.count = suggestions.size();
                       }
                       return filterResults;
                   }

                   @Override
                   protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                       // The displayed list is emptied first, so its contents come only from this
                       // result.
                       estatelists.clear();
                       if (filterResults != null && filterResults.count > 0) {
                           List<?> result = (List<?>) filterResults.values;
                           for (Object object : result) {
                               if (object instanceof Estatelist) {
                                   estatelists.add((Estatelist) object);
                               }
                           }
                           notifyDataSetChanged();
                       } else if (charSequence == null) {
                           estatelists.addAll(dataListAllItems);
                           notifyDataSetInvalidated();
                       }
                   }
               };
    }

}

/*
 * Feeds a PinnedSectionListView with one flat list that mixes section headers (type 1) and entries
 * (type 0). A single row layout holds both a header part and an item part, and getView shows the
 * one that matches the item's type. Header rows are reported as pinned, so the list keeps the
 * current section title stuck at the top while scrolling.
 */
package com.taldato.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldato.app.R;
import com.taldato.app.model.GooglePlaceCategies;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;

public class GoogleCategoriesListAdapter extends ArrayAdapter<GooglePlaceCategies> implements PinnedSectionListView.PinnedSectionListAdapter {
    Context context = null;
    ArrayList<GooglePlaceCategies> categoryModalArrayList = null;
    Activity activity;
    private LayoutInflater inflater;

    public GoogleCategoriesListAdapter(Activity context, ArrayList<GooglePlaceCategies> objects) {
        super(context, 0, objects);
        this.context = context;
        this.activity = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        categoryModalArrayList = objects;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Inflated without a parent; the ViewHolder is stored in the tag so recycled rows skip
            // the findViewById lookups.
            view = inflater.inflate(R.layout.google_cat_list_item, null);
            holder = new ViewHolder();
            holder.layout_header = view.findViewById(R.id.layout_header);
            holder.layout_item = view.findViewById(R.id.layout_item);
            holder.txtName = view.findViewById(R.id.txtName);
            holder.txtTitle = view.findViewById(R.id.txtTitle);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final GooglePlaceCategies item = getItem(position);
        // A type other than 0 or 1 changes nothing, so a recycled row keeps whatever it showed
        // last.
        if (item.type == 1) { //SECTION
            holder.layout_header.setVisibility(View.VISIBLE);
            holder.layout_item.setVisibility(View.GONE);
            // Every backslash is removed from the text, e.g. `Arts \ Crafts` becomes `Arts
            // Crafts`.
            holder.txtTitle.setText(item.getText().replace("\\", ""));
        } else if (item.type == 0) { //ITEM
            //set data
            holder.layout_header.setVisibility(View.GONE);
            holder.layout_item.setVisibility(View.VISIBLE);
            holder.txtName.setText(item.getText().replace("\\", ""));
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type doubles as the view type, so it has to be 0 or 1 to fit the count of 2
        // below.
        return getItem(position).type;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only section headers (view type 1) stay pinned at the top.
        if (viewType == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static class ViewHolder {
        public RelativeLayout layout_header, layout_item;
        public TextView txtTitle;
        TextView txtName;
    }
}

/*
 * Adapts a list of strings for an AdapterView such as a menu list: each row is inflated from the
 * layout ID given to the constructor, its text view is found by the item ID given to the
 * constructor, and that text view is cached in a holder set as the row's tag so that recycled rows
 * skip the lookup.
 */
package com.taldato.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taldato.app.other.CustomTextView;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

    private Activity navigationMain = null;
    private List<String> data = null;
    private Integer layoutID = null;
    private Integer listItemID = null;

    public MenuAdapter(Activity navigationMain, List<String> data, Integer layoutID, Integer listItemID) {
        this.navigationMain = navigationMain;
        this.data = data;
        this.layoutID = layoutID;
        this.listItemID = listItemID;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is simply the position, so IDs do not stay with an item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final MenuHolder holder;
        if (view == null) {
            view = navigationMain.getLayoutInflater().inflate(layoutID, parent, false);
            holder = new MenuHolder();
            holder.tvMenuName = (CustomTextView) view.findViewById(listItemID);
            view.setTag(holder);
        } else {
            holder = (MenuHolder) view.getTag();
        }

        // Each backslash is removed before display, so the stored text Home\/Menu shows as
        // Home/Menu.
        String modifiedStr = data.get(position).toString().replace("\\","");
        holder.tvMenuName.setText(modifiedStr);
        return view;
    }

    static class MenuHolder {
        CustomTextView tvMenuName = null;
    }
}

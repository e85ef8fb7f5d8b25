// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.ArrayList;
import java.util.List;

/** The toolbar view for layouts: a horizontally scrolling row of the items' buttons, in order added. */
public class ARE_ToolbarDefault extends HorizontalScrollView implements IARE_Toolbar {

    private final LinearLayout row;
    private final List<IARE_ToolItem> items = new ArrayList<>();
    private AREditText editText;

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    @Override
    public void addToolbarItem(IARE_ToolItem item) {
        items.add(item);
        row.addView(item.getView(getContext()));
        item.setEditText(editText);
    }

    @Override
    public void setEditText(AREditText editText) {
        this.editText = editText;
        for (IARE_ToolItem item : items) {
            item.setEditText(editText);
            item.onSelectionChanged(editText.getSelectionStart(), editText.getSelectionEnd());
        }
    }

    @Override
    public List<IARE_ToolItem> getToolItems() {
        return items;
    }
}

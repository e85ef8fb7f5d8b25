// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolbar;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.List;

/** A toolbar of tool items that act on one AREditText. */
public interface IARE_Toolbar {

    void addToolbarItem(IARE_ToolItem item);

    void setEditText(AREditText editText);

    List<IARE_ToolItem> getToolItems();
}

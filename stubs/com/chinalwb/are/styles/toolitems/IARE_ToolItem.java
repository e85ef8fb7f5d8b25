// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.view.View;

import com.chinalwb.are.AREditText;

/** One toolbar button that applies a style to the editor's selection. */
public interface IARE_ToolItem {

    /** The button, made on the first call and the same view after that. */
    View getView(Context context);

    void setEditText(AREditText editText);

    void setToolItemUpdater(ARE_ToolItem_UpdaterDefault updater);

    void onSelectionChanged(int selStart, int selEnd);
}

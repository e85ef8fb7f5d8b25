// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

/** Shows whether a tool item's style is on at the selection by its button's background colour. */
public class ARE_ToolItem_UpdaterDefault {

    private final IARE_ToolItem toolItem;
    private final int checkedColor;
    private final int uncheckedColor;

    public ARE_ToolItem_UpdaterDefault(IARE_ToolItem toolItem, int checkedColor, int uncheckedColor) {
        this.toolItem = toolItem;
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
    }

    /** Called by the item after its button exists, so getView returns that button. */
    public void onCheckStatusUpdate(boolean checked) {
        toolItem.getView(null).setBackgroundColor(checked ? checkedColor : uncheckedColor);
    }
}

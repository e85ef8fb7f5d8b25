// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.style.AbsoluteSizeSpan;

/** Offers a list of text sizes and sets the chosen one on the selection. */
public class ARE_ToolItem_FontSize extends ARE_ToolItem_Abstract {

    private static final int[] SIZES_SP = {12, 14, 16, 18, 22, 28, 36};

    @Override
    protected CharSequence getLabel() {
        return "Size";
    }

    @Override
    protected void onClick(final Editable text, final int start, final int end) {
        String[] names = new String[SIZES_SP.length];
        for (int i = 0; i < SIZES_SP.length; i++) {
            names[i] = SIZES_SP[i] + " sp";
        }
        new AlertDialog.Builder(editText.getContext())
                .setTitle("Text size")
                .setItems(names, (dialog, which) -> apply(text, start, end, new AbsoluteSizeSpan(SIZES_SP[which], true)))
                .show();
    }

    @Override
    protected boolean matches(Object span) {
        return span instanceof AbsoluteSizeSpan;
    }

    @Override
    protected Object copy(Object span) {
        return new AbsoluteSizeSpan(((AbsoluteSizeSpan) span).getSize(), ((AbsoluteSizeSpan) span).getDip());
    }
}

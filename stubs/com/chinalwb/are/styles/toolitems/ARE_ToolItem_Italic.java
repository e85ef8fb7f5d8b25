// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Makes the selection italic, or plain again when it already is. */
public class ARE_ToolItem_Italic extends ARE_ToolItem_Abstract {

    @Override
    protected CharSequence getLabel() {
        SpannableString label = new SpannableString("I");
        label.setSpan(new StyleSpan(Typeface.ITALIC), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return label;
    }

    @Override
    protected void onClick(Editable text, int start, int end) {
        toggle(text, start, end, new StyleSpan(Typeface.ITALIC));
    }

    @Override
    protected boolean matches(Object span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
    }

    @Override
    protected Object copy(Object span) {
        return new StyleSpan(Typeface.ITALIC);
    }
}

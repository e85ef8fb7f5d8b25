// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

/** Underlines the selection, or removes the underline when it is already there. */
public class ARE_ToolItem_Underline extends ARE_ToolItem_Abstract {

    @Override
    protected CharSequence getLabel() {
        SpannableString label = new SpannableString("U");
        label.setSpan(new UnderlineSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return label;
    }

    @Override
    protected void onClick(Editable text, int start, int end) {
        toggle(text, start, end, new UnderlineSpan());
    }

    /** Only plain underlines: keyboards mark the word being composed with subclasses. */
    @Override
    protected boolean matches(Object span) {
        return span.getClass() == UnderlineSpan.class;
    }

    @Override
    protected Object copy(Object span) {
        return new UnderlineSpan();
    }
}

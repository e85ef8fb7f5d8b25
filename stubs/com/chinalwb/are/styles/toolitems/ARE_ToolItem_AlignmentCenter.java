// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.text.Editable;
import android.text.Layout;
import android.text.style.AlignmentSpan;

/** Aligns the lines of the selection to the centre of the line. */
public class ARE_ToolItem_AlignmentCenter extends ARE_ToolItem_Abstract {

    @Override
    protected CharSequence getLabel() {
        return "Center";
    }

    @Override
    protected void onClick(Editable text, int start, int end) {
        setParagraphSpan(text, start, end, new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER));
    }

    @Override
    protected boolean matches(Object span) {
        return span instanceof AlignmentSpan;
    }

    @Override
    protected Object copy(Object span) {
        return new AlignmentSpan.Standard(((AlignmentSpan) span).getAlignment());
    }
}

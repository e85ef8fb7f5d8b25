// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.text.Editable;
import android.text.Layout;
import android.text.style.AlignmentSpan;

/** Aligns the lines of the selection to the end of the line. */
public class ARE_ToolItem_AlignmentRight extends ARE_ToolItem_Abstract {

    @Override
    protected CharSequence getLabel() {
        return "Right";
    }

    @Override
    protected void onClick(Editable text, int start, int end) {
        setParagraphSpan(text, start, end, new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE));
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

// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.text.Editable;
import android.text.style.BulletSpan;

/** Makes the lines of the selection a bulleted list, or plain lines when they already are one. */
public class ARE_ToolItem_ListBullet extends ARE_ToolItem_Abstract {

    @Override
    protected CharSequence getLabel() {
        return "\u2022";
    }

    @Override
    protected void onClick(Editable text, int start, int end) {
        setParagraphSpan(text, start, end, covered(text, start, end) ? null : new BulletSpan(24));
    }

    @Override
    protected boolean matches(Object span) {
        return span instanceof BulletSpan;
    }

    @Override
    protected Object copy(Object span) {
        return new BulletSpan(24);
    }
}

// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chinalwb.are.AREditText;

/**
 * Base of the tool items: a text button that, when clicked, applies the item's style to the
 * editor's selection. Subclasses say which spans are theirs (matches) and how to copy one (copy),
 * which lets a style be cut out of part of a span.
 */
public abstract class ARE_ToolItem_Abstract implements IARE_ToolItem {

    protected AREditText editText;
    private ARE_ToolItem_UpdaterDefault updater;
    private TextView view;

    @Override
    public View getView(Context context) {
        if (view == null) {
            view = new TextView(context);
            view.setText(getLabel());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(16);
            int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
            view.setMinWidth(size);
            view.setMinHeight(size);
            view.setPadding(size / 5, 0, size / 5, 0);
            view.setOnClickListener(v -> {
                if (editText == null) {
                    return;
                }
                int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
                int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
                if (start < 0) {
                    start = end = editText.length();
                }
                onClick(editText.getText(), start, end);
                onSelectionChanged(editText.getSelectionStart(), editText.getSelectionEnd());
            });
        }
        return view;
    }

    @Override
    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    @Override
    public void setToolItemUpdater(ARE_ToolItem_UpdaterDefault updater) {
        this.updater = updater;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (updater != null && view != null && editText != null && selStart >= 0) {
            updater.onCheckStatusUpdate(covered(editText.getText(), selStart, selEnd));
        }
    }

    protected abstract CharSequence getLabel();

    protected abstract void onClick(Editable text, int start, int end);

    /** Whether span is one of this item's; items without spans keep this. */
    protected boolean matches(Object span) {
        return false;
    }

    /** A new span like span, for a matching span that is cut in two. */
    protected Object copy(Object span) {
        throw new UnsupportedOperationException();
    }

    /** True when one of this item's spans covers the whole of start..end. */
    protected boolean covered(Editable text, int start, int end) {
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (matches(span) && text.getSpanStart(span) <= start && text.getSpanEnd(span) >= end) {
                return true;
            }
        }
        return false;
    }

    /** Removes this item's style from start..end and keeps it on the text around. */
    protected void clear(Editable text, int start, int end) {
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (!matches(span)) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(span, spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(copy(span), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    /**
     * Puts span on start..end in place of this item's other spans there. Text typed at the end
     * takes the style; at a bare cursor the empty span takes what is typed next.
     */
    protected void apply(Editable text, int start, int end, Object span) {
        clear(text, start, end);
        text.setSpan(span, start, end, start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /** Switches a character style: off when it covers start..end, otherwise on. */
    protected void toggle(Editable text, int start, int end, Object span) {
        if (covered(text, start, end)) {
            clear(text, start, end);
        } else {
            apply(text, start, end, span);
        }
    }

    /**
     * Puts a paragraph span (null for none) on the whole lines that start..end touches. The span
     * grows with text typed on those lines and with lines started by Enter at their end.
     */
    protected void setParagraphSpan(Editable text, int start, int end, Object span) {
        int lineStart = start == 0 ? 0 : text.toString().lastIndexOf('\n', start - 1) + 1;
        int lineEnd = text.toString().indexOf('\n', end);
        if (lineEnd < 0) {
            lineEnd = text.length();
        }
        clear(text, lineStart, Math.min(lineEnd + 1, text.length()));
        if (span != null) {
            text.setSpan(span, lineStart, lineEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}

// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are.styles.toolitems;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;

/**
 * Asks for a web address and links the selection to it; with nothing selected the address itself
 * is inserted as the link text.
 */
public class ARE_ToolItem_Link extends ARE_ToolItem_Abstract {

    @Override
    protected CharSequence getLabel() {
        return "Link";
    }

    @Override
    protected void onClick(final Editable text, final int start, final int end) {
        final EditText input = new EditText(editText.getContext());
        input.setHint("https://");
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        new AlertDialog.Builder(editText.getContext())
                .setTitle("Link")
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String url = input.getText().toString().trim();
                    if (url.isEmpty()) {
                        return;
                    }
                    if (!url.contains("://")) {
                        url = "http://" + url;
                    }
                    int linkEnd = end;
                    if (start == end) {
                        text.insert(start, url);
                        linkEnd = start + url.length();
                    }
                    clear(text, start, linkEnd);
                    text.setSpan(new URLSpan(url), start, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                })
                .show();
    }

    @Override
    protected boolean matches(Object span) {
        return span instanceof URLSpan;
    }

    @Override
    protected Object copy(Object span) {
        return new URLSpan(((URLSpan) span).getURL());
    }
}

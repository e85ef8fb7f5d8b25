// Stand-in for the rich text editor library (com.chinalwb.are), written for this project.
package com.chinalwb.are;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

import com.chinalwb.are.styles.toolbar.IARE_Toolbar;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

/**
 * An EditText whose styled text is loaded from and saved as HTML. The items of its toolbar apply
 * their styles to the selection and are told when the selection moves.
 */
public class AREditText extends AppCompatEditText {

    private IARE_Toolbar toolbar;

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToolbar(IARE_Toolbar toolbar) {
        this.toolbar = toolbar;
        toolbar.setEditText(this);
    }

    /** Replaces the text with the given HTML, one line per paragraph. */
    public void fromHtml(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        setText(text);
    }

    /** The text as HTML, one paragraph per line, keeping alignment and bullets. */
    public String getHtml() {
        return HtmlCompat.toHtml(getText(), HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
    }

    /** Draws the editor in a software layer on Android 8 and later. */
    public void useSoftwareLayerOnAndroid8() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (toolbar != null) {
            for (IARE_ToolItem item : toolbar.getToolItems()) {
                item.onSelectionChanged(Math.min(selStart, selEnd), Math.max(selStart, selEnd));
            }
        }
    }
}

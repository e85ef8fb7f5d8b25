/*
 * Autocomplete text field that, outside the layout editor, loads a typeface from an asset path
 * given in XML and enables subpixel text rendering.
 */
package com.taldato.app.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.taldato.app.R;

public class AutoCompleteText extends AutoCompleteTextView {

    public AutoCompleteText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        // Index 0 is the first CustomTextView styleable attribute. When it is unset the value is
        // null and the default typeface stays.
        String fontName = array.getString(0);
        array.recycle();
        if (fontName != null) {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), fontName);
            setTypeface(myTypeface);
        }
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}

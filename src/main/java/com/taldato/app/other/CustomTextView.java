/*
 * Text view that reads an asset font path from its XML attributes, applies that typeface when one
 * is given, and adds subpixel text rendering; layout editor previews skip all of it.
 */
package com.taldato.app.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.taldato.app.R;

/**
 * A TextView that uses custom font properly.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        String fontName = array.getString(0);
        // The string is read before recycling, since the array must not be used afterwards.
        array.recycle();
        if (fontName != null) {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), fontName);
            setTypeface(myTypeface);
        }
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}

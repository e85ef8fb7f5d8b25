/*
 * Editable text field with the same font setup as the text view: in a running app it loads the
 * typeface named by the first CustomTextView attribute from assets and adds subpixel rendering.
 */
package com.taldato.app.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.taldato.app.R;

/**
 * A EditText that uses custom font properly.
 */
public class MyEditView extends AppCompatEditText {
    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        String fontName = array.getString(0);
        array.recycle();
        // createFromAsset takes the path relative to the assets folder.
        if (fontName != null) {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), fontName);
            setTypeface(myTypeface);
        }
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}

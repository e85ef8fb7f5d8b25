package com.taldato.app.customview;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads asset fonts once and hands out the same Typeface afterwards.
 */
public class FontCache {
    private static final HashMap<String, Typeface> fonts = new HashMap<>();

    /**
     * @param name asset path of the font, e.g. fonts/SourceSansPro-Regular.ttf
     */
    public static Typeface getTypeface(String name, Context context) {
        Typeface typeface = fonts.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), name);
            fonts.put(name, typeface);
        }
        return typeface;
    }
}

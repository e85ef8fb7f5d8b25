// Stand-in for the TextAwesome library (nl.rwslinkman.awesome), written for this project.
package nl.rwslinkman.awesome;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows its text in the Font Awesome 4 icon font (assets/fonts/fontawesome-webfont.ttf, a copy of
 * Debian's fonts-font-awesome), so glyph strings such as "&#xf0f3;" draw as icons.
 */
public class TextAwesome extends AppCompatTextView {

    private static Typeface font;

    public TextAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        if (font == null) font = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome-webfont.ttf");
        setTypeface(font);
    }
}

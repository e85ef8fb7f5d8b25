/*
 * Draws an arc whose angles come from the wall clock on each onDraw call, and asks for the next
 * frame only while visible, so the animation halts once hidden until something redraws it.
 */
package com.taldato.app.other.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.taldato.app.R;

/**
 * Indeterminate progress indicator: an arc in the app colour that turns and grows and shrinks
 * while the view is shown.
 */
public class ProgressBarCircularIndetermininate extends CustomView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ProgressBarCircularIndetermininate(Context context) {
        this(context, null);
    }

    public ProgressBarCircularIndetermininate(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the will-not-draw flag so onDraw runs even if the parent view type would skip
        // drawing.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, R.color.login_bt));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // Stroke is a tenth of the shorter side, at least 2 px; a 48 by 60 view gives size 48 and
        // stroke 4.8.
        float stroke = Math.max(2f, size / 10f);
        paint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the thick line inside the view; with stroke 4.8 the
        // oval is 43.2 px wide, centred.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        // One turn every 1.2 s; the sweep swings between 30 and 270 degrees every 1.5 s.
        long now = System.currentTimeMillis();
        float start = (now % 1200) * 360f / 1200f;
        float sweep = 150f + 120f * (float) Math.sin(2 * Math.PI * (now % 1500) / 1500.0);
        canvas.drawArc(oval, start, sweep, false, paint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}

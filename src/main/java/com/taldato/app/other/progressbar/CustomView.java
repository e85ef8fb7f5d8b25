/*
 * Relative layout base for progress bar views, holding the res-auto and Android XML namespace URIs
 * and a public touch flag; it adds no behaviour of its own.
 */
package com.taldato.app.other.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomView extends RelativeLayout {

	public static String MATERIALDESIGNXML = "http://schemas.android.com/apk/res-auto";
	public static final String ANDROIDXML = "http://schemas.android.com/apk/res/android";
	public boolean isLastTouch = false;

	public CustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

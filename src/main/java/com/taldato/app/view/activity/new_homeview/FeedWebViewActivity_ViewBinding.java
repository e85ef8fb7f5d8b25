/*
 * Connects FeedWebViewActivity's annotated fields to views found in its layout and wires the
 * filter_image and rv_left click handlers. unbind later undoes all of this. The required-view
 * lookups fail immediately if an id is missing from the layout or the view has the wrong type.
 */
package com.taldato.app.view.activity.new_homeview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class FeedWebViewActivity_ViewBinding implements Unbinder {
    private FeedWebViewActivity target;

    /**
     * Keeps the filter_image view so unbind can detach its click listener.
     */
    private View view7f0a0218;

    /**
     * Keeps rv_left, which has a click handler but no field on the activity, for the same
     * clean-up.
     */
    private View view7f0a047d;

    @UiThread
    public FeedWebViewActivity_ViewBinding(FeedWebViewActivity target) {
        // Searching from the window's decor view finds views anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedWebViewActivity_ViewBinding(final FeedWebViewActivity target, View source) {
        this.target = target;

        View view;
        target.imgWebView = Utils.findRequiredViewAsType(source, R.id.imgWebView, "field 'imgWebView'", WebView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'topTitle'", AppCompatTextView.class);
        // One view serves both as the filter_image field and as the filterImageClick trigger, so
        // it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.filter_image, "field 'filter_image' and method 'filter_imageClick'");
        target.filter_image = Utils.castView(view, R.id.filter_image, "field 'filter_image'", TextView.class);
        view7f0a0218 = view;
        // The debouncing listener ignores a second tap that lands before the first is handled, so
        // the dialog isn't opened twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter_imageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
        view7f0a047d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rv_leftClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedWebViewActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgWebView = null;
        target.progress_bar = null;
        target.topTitle = null;
        target.filter_image = null;

        // Removing the listeners drops their references to the activity through the anonymous
        // listener classes.
        view7f0a0218.setOnClickListener(null);
        view7f0a0218 = null;
        view7f0a047d.setOnClickListener(null);
        view7f0a047d = null;
    }
}

/*
 * Connects AddAnonymousFragment's fields and click handlers to the views of its inflated layout,
 * and undoes both in unbind. The constructor looks up each view by id under the source view and
 * casts it to its field's type, so a layout without one of these ids fails as soon as binding
 * happens. The three clickable views are also kept here, so unbind can detach their listeners.
 * unbind may run only once, and a second call throws.
 */
package com.taldato.app.view.fragment.security;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AddAnonymousFragment_ViewBinding implements Unbinder {
    private AddAnonymousFragment target;

    private View tvSubmitView;
    private View tvUpLoadImgView;
    private View rvLeftView;

    /**
     * source is the root view that all the ids are looked up under; target is stored so unbind can
     * later null out the same fields.
     */
    public AddAnonymousFragment_ViewBinding(final AddAnonymousFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
        target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
        // A single lookup serves both the tv_submit field and its click handler. The description
        // string names both, so a missing id produces an error that points to each use.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submitClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", RelativeLayout.class);
        tvSubmitView = view;
        // The debouncing listener drops a repeat tap that arrives before the earlier click has
        // been handled, so a fast double tap calls tv_submitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submitClick();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'tvUpLoadImgClick'");
        target.tvUpLoadImg = Utils.castView(view2, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", CustomTextView.class);
        tvUpLoadImgView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvUpLoadImgClick();
            }
        });
        target.horiImgCapturing = Utils.findRequiredViewAsType(source, R.id.horiImgCapturing, "field 'horiImgCapturing'", RecyclerView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // rv_left has only a click handler and no field, so only this binding keeps a reference to
        // it, which unbind needs.
        View view3 = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
        rvLeftView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rv_leftClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddAnonymousFragment target = this.target;
        // Because target is cleared first, a second unbind call fails here instead of
        // dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.edt_title = null;
        target.tv_submit = null;
        target.tvUpLoadImg = null;
        target.horiImgCapturing = null;
        target.message = null;
        target.scrollView = null;

        // Clearing the listeners releases the anonymous classes, which capture target, so the
        // views no longer keep the fragment reachable.
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
        this.tvUpLoadImgView.setOnClickListener(null);
        this.tvUpLoadImgView = null;
        this.rvLeftView.setOnClickListener(null);
        this.rvLeftView = null;
    }
}

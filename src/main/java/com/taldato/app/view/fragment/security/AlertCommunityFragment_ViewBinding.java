/*
 * Binds AlertCommunityFragment's layout views to its fields and forwards taps on three of them to
 * its handler methods. Each required lookup is by id under the source view and throws at bind time
 * when the id is absent or the view has the wrong type. The clickable views are held in this
 * object so unbind can remove their listeners. unbind clears both the fragment's fields and this
 * object's own references, and it may run only once.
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

public class AlertCommunityFragment_ViewBinding implements Unbinder {
    private AlertCommunityFragment target;

    private View tvUpLoadImgView;
    private View tvSubmitView;
    private View rvLeftView;

    /**
     * This call must happen after the layout is inflated, since every view is resolved from source
     * immediately and none of the lookups is optional.
     */
    public AlertCommunityFragment_ViewBinding(final AlertCommunityFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
        target.edttitle = Utils.findRequiredViewAsType(source, R.id.edttitle, "field 'edttitle'", EditText.class);
        // The upload view is fetched once and then used twice: it is cast into the tvUpLoadImg
        // field and also given the click listener below.
        View view = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'tvUpLoadImgClick'");
        target.tvUpLoadImg = Utils.castView(view, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", CustomTextView.class);
        tvUpLoadImgView = view;
        // Repeat taps that arrive before the first click is handled are ignored, so
        // tvUpLoadImgClick is not started twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvUpLoadImgClick();
            }
        });
        // text_count is bound as a field only, and no click handler is attached to it.
        target.text_count = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'text_count'", CustomTextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submitClick'");
        target.tv_submit = Utils.castView(view2, R.id.tv_submit, "field 'tv_submit'", RelativeLayout.class);
        tvSubmitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submitClick();
            }
        });
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
        target.horiImgCapturing = Utils.findRequiredViewAsType(source, R.id.horiImgCapturing, "field 'horiImgCapturing'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // rv_left is bound for its click only. Its View is kept here solely so unbind can detach
        // the listener.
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
        AlertCommunityFragment target = this.target;
        // A cleared target marks that the bindings are already released, so a repeated unbind
        // throws rather than touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.edttitle = null;
        target.tvUpLoadImg = null;
        target.text_count = null;
        target.tv_submit = null;
        target.message = null;
        target.horiImgCapturing = null;
        target.scrollView = null;

        // Each anonymous listener captures the fragment, so clearing the listeners drops those
        // references along with the stored views.
        this.tvUpLoadImgView.setOnClickListener(null);
        this.tvUpLoadImgView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
        this.rvLeftView.setOnClickListener(null);
        this.rvLeftView = null;
    }
}

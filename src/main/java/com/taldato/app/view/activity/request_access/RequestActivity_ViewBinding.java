/*
 * Connects RequestActivity's annotated fields and click methods to the views in its layout, and
 * undoes this in unbind. The constructor finds each view by id under source, which is the
 * activity's decor view by default. It assigns the typed fields and gives allow, deny, rv_left and
 * okk listeners that call tv_accept, tvAltApvSendRep, back and ok. Those four clickable views are
 * kept in fields so unbind can remove their listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.taldato.app.view.activity.request_access;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a non-null target means the bindings are still active.
     */
    private RequestActivity target;

    private View view7f0a0091;

    private View view7f0a019b;

    private View view7f0a047d;

    private View view7f0a03a7;

    public RequestActivity_ViewBinding(RequestActivity target) {
        // The window's decor view is the root, so any id in the activity's content view can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public RequestActivity_ViewBinding(final RequestActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is missing or the view has another type; the description
        // string names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", CustomTextView.class);
        target.id_number = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'id_number'", CustomTextView.class);
        target.additionalInfoTxt = Utils.findRequiredViewAsType(source, R.id.additionalInfoTxt, "field 'additionalInfoTxt'", TextView.class);
        target.request_content = Utils.findRequiredViewAsType(source, R.id.request_content, "field 'request_content'", CustomTextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", CustomTextView.class);
        target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", CustomTextView.class);
        target.request_img = Utils.findRequiredViewAsType(source, R.id.request_img, "field 'request_img'", ImageView.class);
        // allow is found once and serves as both the field and the click source; castView checks
        // it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.allow, "field 'allow' and method 'tv_accept'");
        target.allow = Utils.castView(view, R.id.allow, "field 'allow'", RelativeLayout.class);
        view7f0a0091 = view;
        // The debouncing listener ignores further clicks until it re-enables, so a fast double tap
        // calls tv_accept once instead of sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_accept();
            }
        });
        view = Utils.findRequiredView(source, R.id.deny, "field 'deny' and method 'tvAltApvSendRep'");
        target.deny = Utils.castView(view, R.id.deny, "field 'deny'", RelativeLayout.class);
        view7f0a019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAltApvSendRep();
            }
        });
        target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", CircleImageView.class);
        target.request_popup = Utils.findRequiredView(source, R.id.request_popup, "field 'request_popup'");
        // rv_left and okk have no fields in the activity; only their click listeners are attached.
        view = Utils.findRequiredView(source, R.id.rv_left, "method 'back'");
        view7f0a047d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.okk, "method 'ok'");
        view7f0a03a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ok();
            }
        });
    }

    @Override
    public void unbind() {
        RequestActivity target = this.target;
        // unbind checks this guard before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.user_name = null;
        target.id_number = null;
        target.additionalInfoTxt = null;
        target.request_content = null;
        target.titleTv = null;
        target.timer = null;
        target.request_img = null;
        target.allow = null;
        target.deny = null;
        target.user_img = null;
        target.request_popup = null;

        // Removing the listeners drops the anonymous listeners that hold target, so the views no
        // longer reach the activity.
        view7f0a0091.setOnClickListener(null);
        view7f0a0091 = null;
        view7f0a019b.setOnClickListener(null);
        view7f0a019b = null;
        view7f0a047d.setOnClickListener(null);
        view7f0a047d = null;
        view7f0a03a7.setOnClickListener(null);
        view7f0a03a7 = null;
    }
}

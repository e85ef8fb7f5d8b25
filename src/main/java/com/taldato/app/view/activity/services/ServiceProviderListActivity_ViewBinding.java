/*
 * Binds the activity's title, error message and back-container views from a root view, and routes
 * clicks on the back container to rv_leftClick. unbind clears those field references and removes
 * the listener, and it can run only once.
 */
package com.taldato.app.view.activity.services;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class ServiceProviderListActivity_ViewBinding implements Unbinder {
    private ServiceProviderListActivity target;

    /**
     * Keeps the clicked view so unbind can remove its listener.
     */
    private View view2131362941;

    public ServiceProviderListActivity_ViewBinding(ServiceProviderListActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceProviderListActivity_ViewBinding(final ServiceProviderListActivity target, View source) {
        this.target = target;

        View view;
        target.customTextViewTitle = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'customTextViewTitle'", AppCompatTextView.class);
        target.error_message = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'error_message'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.rv_left, "field 'rv_left' and method 'rv_leftClick'");
        target.rv_left = Utils.castView(view, R.id.rv_left, "field 'rv_left'", LinearLayout.class);
        view2131362941 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
        // rv_leftClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rv_leftClick();
            }
        });
    }

    @Override
    public void unbind() {
        ServiceProviderListActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTextViewTitle = null;
        target.error_message = null;
        target.rv_left = null;

        view2131362941.setOnClickListener(null);
        view2131362941 = null;
    }
}

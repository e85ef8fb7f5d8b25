/*
 * Wires the done_signup button of a Signup5Fragment to its already_regstClick method, and undoes
 * that wiring on unbind.
 */
package com.taldato.app.view.fragment.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class Signup5Fragment_ViewBinding implements Unbinder {
    private Signup5Fragment target;

    private View view45f9;

    /**
     * Used for an activity, where the views are searched in the window's decor view.
     */
    public Signup5Fragment_ViewBinding(Signup5Fragment target) {
        this(target, target.getWindow().getDecorView());
    }

    public Signup5Fragment_ViewBinding(final Signup5Fragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.done_signup, "method 'already_regstClick'");
        view45f9 = view;
        // The click is debounced, so a quick double tap switches to the login screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.already_regstClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view45f9.setOnClickListener(null);
        view45f9 = null;
    }
}

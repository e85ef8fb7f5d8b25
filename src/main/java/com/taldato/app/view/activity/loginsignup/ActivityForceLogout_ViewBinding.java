/*
 * Binds the tv_logout layout of ActivityForceLogout to both its field and its creation_centreClick
 * handler, using one lookup for both roles and a debounced listener. The view is kept here so
 * unbind can detach the listener. unbind also nulls the field, and it throws IllegalStateException
 * on a second call.
 */
package com.taldato.app.view.activity.loginsignup;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class ActivityForceLogout_ViewBinding implements Unbinder {
  private ActivityForceLogout target;

  private View view7f0a05d9;

  public ActivityForceLogout_ViewBinding(ActivityForceLogout target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityForceLogout_ViewBinding(final ActivityForceLogout target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the error
    // raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'creation_centreClick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", RelativeLayout.class);
    view7f0a05d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.creation_centreClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityForceLogout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_logout = null;

    view7f0a05d9.setOnClickListener(null);
    view7f0a05d9 = null;
  }
}

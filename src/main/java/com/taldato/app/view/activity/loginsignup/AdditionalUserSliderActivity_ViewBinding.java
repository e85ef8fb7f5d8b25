/*
 * Attaches debounced click listeners on the tv_add_additional_user and tv_do_later views,
 * forwarding to onAdditionalUser and tvDoLater of AdditionalUserSliderActivity. Both views are
 * kept so unbind can clear their listeners. No activity fields are bound, and a second unbind
 * throws IllegalStateException.
 */
package com.taldato.app.view.activity.loginsignup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class AdditionalUserSliderActivity_ViewBinding implements Unbinder {
  private AdditionalUserSliderActivity target;

  private View view7f0a05a4;

  private View view7f0a05c1;

  public AdditionalUserSliderActivity_ViewBinding(AdditionalUserSliderActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdditionalUserSliderActivity_ViewBinding(final AdditionalUserSliderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_additional_user, "method 'onAdditionalUser'");
    view7f0a05a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_later, "method 'tvDoLater'");
    view7f0a05c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDoLater();
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalUserSliderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners lets the activity be released, since each listener captures it.
    view7f0a05a4.setOnClickListener(null);
    view7f0a05a4 = null;
    view7f0a05c1.setOnClickListener(null);
    view7f0a05c1 = null;
  }
}

/*
 * Wires AccessSliderContentFragment's tv_next view to its rv_leftClick method through a debouncing
 * click listener, and keeps the view so unbind can detach that listener.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class AccessSliderContentFragment_ViewBinding implements Unbinder {
  private AccessSliderContentFragment target;

  private View view7f090697;

  public AccessSliderContentFragment_ViewBinding(final AccessSliderContentFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'rv_leftClick'");
    view7f090697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccessSliderContentFragment target = this.target;
    // Throws on a second unbind, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090697.setOnClickListener(null);
    view7f090697 = null;
  }
}

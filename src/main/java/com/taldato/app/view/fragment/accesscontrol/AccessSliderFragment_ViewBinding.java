/*
 * Binds the slider fragment's view pager and title from a root view and sends taps on the rv_left
 * view to rv_leftClick. Call unbind once, when the view is torn down, to clear both fields and
 * detach the listener.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class AccessSliderFragment_ViewBinding implements Unbinder {
  private AccessSliderFragment target;

  /**
   * Kept here because the fragment has no field for this view, and unbind needs it to remove the
   * listener.
   */
  private View rvLeftView;

  public AccessSliderFragment_ViewBinding(final AccessSliderFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, using the description text, if the id is absent or the view is
    // not a ViewPager2.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccessSliderFragment target = this.target;
    // A second unbind call fails here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.title = null;

    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}

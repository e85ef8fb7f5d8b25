/*
 * Connects a FragmentImageSlider to its inflated views. The constructor stores the title text view
 * and the pager in the target's fields and attaches a click handler to the back view that calls
 * onrvLeftClick. unbind() clears those fields and the handler so the binding no longer holds the
 * view tree.
 */
package com.taldato.app.view.fragment.mail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

/**
 * Binds FragmentImageSlider's title and pager and wires its back button; unbind() undoes both.
 */
public class FragmentImageSlider_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind(); a non-null value means the bindings are still live.
   */
  private FragmentImageSlider target;

  /**
   * Kept only so unbind() can detach the click listener it set.
   */
  private View rvLeftView;

  @UiThread
  public FragmentImageSlider_ViewBinding(final FragmentImageSlider target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'topTitle'", AppCompatTextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onrvLeftClick'");
    rvLeftView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onrvLeftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrvLeftClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentImageSlider target = this.target;
    // A second unbind() fails loudly because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.mPager = null;

    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}

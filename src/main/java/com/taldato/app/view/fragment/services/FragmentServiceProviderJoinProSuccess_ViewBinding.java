/*
 * Connects the success fragment to its layout: it fills tvTitle and hooks the Okay button, the
 * back button and the lower image to their fragment methods, then reverses all of it in unbind.
 * Each lookup is a required one, so a layout missing any of these ids fails while the constructor
 * runs, and the message names the field or method from the description string. The clicks go
 * through a debouncing listener, which drops quick repeat taps. Each clicked view is kept in a
 * field so unbind can remove its listener later.
 */
package com.taldato.app.view.fragment.services;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

/**
 * Holds the fragment and the three clicked views between construction and unbind.
 */
public class FragmentServiceProviderJoinProSuccess_ViewBinding implements Unbinder {
  private FragmentServiceProviderJoinProSuccess target;

  private View view2131362484;

  private View view2131362941;

  private View view2131362005;

  @UiThread
  public FragmentServiceProviderJoinProSuccess_ViewBinding(
      final FragmentServiceProviderJoinProSuccess target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_okay, "method 'onOkayClick'");
    view2131362484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    view2131362941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.below, "method 'onBelowImageClick'");
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBelowImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentServiceProviderJoinProSuccess target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind sees null and fails at the check above.
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners stops the views from calling into the fragment after unbind; the
    // fields are then cleared so these views are no longer held.
    view2131362484.setOnClickListener(null);
    view2131362484 = null;
    view2131362941.setOnClickListener(null);
    view2131362941 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
  }
}

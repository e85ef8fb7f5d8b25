/*
 * Connects a FragmentServiceProviderQuotationSuccess to its layout. It fills the tvTitle field and
 * attaches click listeners to the okay, back and below views, each of which forwards to one
 * fragment method. Later, unbind removes those listeners and clears the field. Call unbind only
 * once per binding, because a second call throws.
 */
package com.taldato.app.view.fragment.services;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class FragmentServiceProviderQuotationSuccess_ViewBinding implements Unbinder {
  private FragmentServiceProviderQuotationSuccess target;

  /**
   * These views are stored only so unbind can reach them again, since none of them is a field of
   * the fragment.
   */
  private View viewOkay;

  private View viewBack;

  private View viewBelow;

  /**
   * Every id used here must exist in the layout, and titleTxt must be an AppCompatTextView, or
   * binding throws. No listener is attached until tvTitle has been found.
   */
  public FragmentServiceProviderQuotationSuccess_ViewBinding(
      final FragmentServiceProviderQuotationSuccess target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_okay, "method 'onOkayClick'");
    viewOkay = view;
    // The listener captures the final target, so the fragment stays referenced from this view
    // until unbind removes the listener. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.below, "method 'onBelowImageClick'");
    viewBelow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBelowImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentServiceProviderQuotationSuccess target = this.target;
    // Clearing target first makes any later call to unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing each listener before releasing its view breaks the view's reference to the fragment
    // through the anonymous listener.
    viewOkay.setOnClickListener(null);
    viewOkay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBelow.setOnClickListener(null);
    viewBelow = null;
  }
}

/*
 * Connects a FragmentServiceProviderPartners to its layout. It fills the title field and routes
 * clicks on the back view and the iv_kaunda_click view to the fragment's handlers, and unbind
 * later removes those listeners and clears the field.
 */
package com.taldato.app.view.fragment.services;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class FragmentServiceProviderPartners_ViewBinding implements Unbinder {
  private FragmentServiceProviderPartners target;

  /**
   * These two views are kept only so unbind can detach their listeners, because neither has a
   * field in the fragment.
   */
  private View viewBack;

  private View viewKaunda;

  public FragmentServiceProviderPartners_ViewBinding(
      final FragmentServiceProviderPartners target, View source) {
    this.target = target;

    View view;
    // The layout must contain a titleTxt view of type AppCompatTextView, or binding throws before
    // any listener is attached.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kaunda_click, "method 'onKaundaClick'");
    viewKaunda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKaundaClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentServiceProviderPartners target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Clearing the listeners drops the references that the anonymous listeners hold to the
    // fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewKaunda.setOnClickListener(null);
    viewKaunda = null;
  }
}

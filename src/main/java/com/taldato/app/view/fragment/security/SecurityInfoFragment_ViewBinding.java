/*
 * Connects SecurityInfoFragment to its layout. It stores the title view in the fragment and routes
 * clicks on rv_left and back to the fragment's two navigation handlers through debouncing
 * listeners. The two clickable views are kept only so unbind can detach their listeners, and
 * unbind throws if it runs after the bindings are already cleared.
 */
package com.taldato.app.view.fragment.security;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class SecurityInfoFragment_ViewBinding implements Unbinder {
  private SecurityInfoFragment target;

  private View view7f0a047d;

  private View view7f0a00cd;

  public SecurityInfoFragment_ViewBinding(final SecurityInfoFragment target, View source) {
    this.target = target;

    // Throws at bind time if titleTxt is missing or is not an AppCompatTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    view7f0a00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Detaching each listener releases the fragment that the anonymous listener captured, along
    // with the view references.
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a00cd.setOnClickListener(null);
    view7f0a00cd = null;
  }
}

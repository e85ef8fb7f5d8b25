/*
 * Fills the title and actionbar_layout_new fields of RegisterationActivity from the source view,
 * and routes debounced clicks on rv_left to rv_leftClick. The rv_left view is kept only for
 * unbind. unbind clears both fields and the listener, and it throws IllegalStateException if
 * called again.
 */
package com.taldato.app.view.activity.loginsignup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class RegisterationActivity_ViewBinding implements Unbinder {
  private RegisterationActivity target;

  private View view7f0a047d;

  public RegisterationActivity_ViewBinding(RegisterationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterationActivity_ViewBinding(final RegisterationActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // Bound as a plain View with no cast, matching the field's View type.
    target.actionbar_layout_new = Utils.findRequiredView(source, R.id.actionbar_layout_new, "field 'actionbar_layout_new'");
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.actionbar_layout_new = null;

    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
  }
}

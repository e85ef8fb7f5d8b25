/*
 * Looks up the title text view and rules_list RecyclerView of RuleRegulationActivity under the
 * source view and stores them in its fields. It then routes debounced clicks on rv_left to
 * rv_leftClick. unbind clears the two fields and the listener once, and any later call throws
 * IllegalStateException.
 */
package com.taldato.app.view.activity.loginsignup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class RuleRegulationActivity_ViewBinding implements Unbinder {
  private RuleRegulationActivity target;

  private View view7f0a047d;

  public RuleRegulationActivity_ViewBinding(RuleRegulationActivity target) {
    // Starting from the decor view requires setContentView to have run first, because
    // findRequiredView throws when a view is missing.
    this(target, target.getWindow().getDecorView());
  }

  public RuleRegulationActivity_ViewBinding(final RuleRegulationActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.rules_list = Utils.findRequiredViewAsType(source, R.id.rules_list, "field 'rules_list'", RecyclerView.class);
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
    RuleRegulationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rules_list = null;

    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
  }
}

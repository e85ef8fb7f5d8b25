/*
 * Connects an ActivitySelectedAudianceActivity to its layout: the constructor finds the title text
 * and the audience RecyclerView in the given root view and stores them in the activity's fields,
 * then wires the rv_left view so a tap calls onBackBtnClick. unbind reverses this and may run only
 * once per binding.
 */
package com.taldato.app.view.activity.ticket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class ActivitySelectedAudianceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already released and makes a second
   * unbind throw.
   */
  private ActivitySelectedAudianceActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View view2ea2;

  @UiThread
  public ActivitySelectedAudianceActivity_ViewBinding(ActivitySelectedAudianceActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout,
    // which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySelectedAudianceActivity_ViewBinding(final ActivitySelectedAudianceActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.audiance_list = Utils.findRequiredViewAsType(source, R.id.audiance_list, "field 'audiance_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    view2ea2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySelectedAudianceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.audiance_list = null;

    view2ea2.setOnClickListener(null);
    view2ea2 = null;
  }
}

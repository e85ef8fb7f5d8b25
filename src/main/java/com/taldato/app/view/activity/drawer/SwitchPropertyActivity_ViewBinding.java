/*
 * Connects SwitchPropertyActivity's fields and its two click handlers to its layout. The
 * constructor finds the title and the property list by id and writes them into the activity. It
 * also gives the back control and the confirm control debounced listeners, which call
 * tv_vehicleClick and tv_userClick. unbind drops the fields and both listeners.
 */
package com.taldato.app.view.activity.drawer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class SwitchPropertyActivity_ViewBinding implements Unbinder {
  private SwitchPropertyActivity target;

  private View rvLeftView;

  private View tvUserView;

  @UiThread
  public SwitchPropertyActivity_ViewBinding(SwitchPropertyActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchPropertyActivity_ViewBinding(final SwitchPropertyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // A required lookup, so a missing iv_switch_property or one that is not a RecyclerView fails
    // at bind time.
    target.iv_switch_property = Utils.findRequiredViewAsType(source, R.id.iv_switch_property, "field 'iv_switch_property'", RecyclerView.class);
    View view;
    // The back control is wired to tv_vehicleClick, which only finishes the activity.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'tv_vehicleClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_vehicleClick();
      }
    });
    // The tv_user control runs the switch check in tv_userClick.
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'tv_userClick'");
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_userClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchPropertyActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv_switch_property = null;

    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    // Each stored view loses its listener and its reference, so neither still points at the
    // activity.
    tvUserView.setOnClickListener(null);
    tvUserView = null;
  }
}

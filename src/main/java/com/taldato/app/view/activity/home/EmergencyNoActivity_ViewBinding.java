/*
 * Binds the emergency-number screen's views to its activity: the constructor fills the title and
 * list fields and routes clicks on the rv_left view to rv_leftClick, and unbind later clears those
 * fields and that listener, so binding must follow layout inflation and unbind may run only once.
 */
package com.taldato.app.view.activity.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class EmergencyNoActivity_ViewBinding implements Unbinder {
  private EmergencyNoActivity target;

  private View view7f0a047d;

  public EmergencyNoActivity_ViewBinding(EmergencyNoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyNoActivity_ViewBinding(final EmergencyNoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.emergencyno_list = Utils.findRequiredViewAsType(source, R.id.emergencyno_list, "field 'emergencyno_list'", RecyclerView.class);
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
    EmergencyNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.emergencyno_list = null;

    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
  }
}

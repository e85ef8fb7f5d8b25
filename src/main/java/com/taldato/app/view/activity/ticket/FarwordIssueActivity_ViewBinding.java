/*
 * Connects a FarwordIssueActivity to its layout: the constructor looks up the title, the
 * autocomplete address field, the contact field and the message field by id and stores them in the
 * activity. It then attaches click listeners so btn_forward and rv_left call the activity's
 * matching methods. unbind clears those fields and detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package com.taldato.app.view.activity.ticket;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class FarwordIssueActivity_ViewBinding implements Unbinder {
  private FarwordIssueActivity target;

  /**
   * Send button, held so unbind can remove its listener.
   */
  private View view2ee3;

  /**
   * Back view, held for the same reason.
   */
  private View view2d56;

  @UiThread
  public FarwordIssueActivity_ViewBinding(FarwordIssueActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarwordIssueActivity_ViewBinding(final FarwordIssueActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", AutoCompleteTextView.class);
    target.ev_contact = Utils.findRequiredViewAsType(source, R.id.ev_contact, "field 'ev_contact'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forward, "method 'btn_forward'");
    view2ee3 = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled,
    // which limits repeated sends from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view2d56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FarwordIssueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etEmailAddress = null;
    target.ev_contact = null;
    target.message = null;

    view2ee3.setOnClickListener(null);
    view2ee3 = null;
    view2d56.setOnClickListener(null);
    view2d56 = null;
  }
}

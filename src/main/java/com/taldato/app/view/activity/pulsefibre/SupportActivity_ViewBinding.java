/*
 * Connects SupportActivity's text fields and its three click handlers to the layout. Required
 * lookups happen at construction, debounced listeners call back into the activity, and unbind
 * clears fields and listeners once, throwing on a second call.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  private View view2131362941;

  private View view2131363330;

  private View view2131363459;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public SupportActivity_ViewBinding(SupportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.ct_phone_no = Utils.findRequiredViewAsType(source, R.id.ct_phone_no, "field 'ct_phone_no'", CustomTextView.class);
    target.ct_email = Utils.findRequiredViewAsType(source, R.id.ct_email, "field 'ct_email'", CustomTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", CustomTextView.class);
    // These three views are click targets only, not fields, so they are stored here just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_left'");
    view2131362941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "method 'tv_save_btn'");
    view2131363330 = view;
    // Debouncing keeps a rapid double tap from sending the report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_doc, "method 'view_doc'");
    view2131363459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view_doc();
      }
    });
  }

  @Override
  public void unbind() {
    SupportActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ct_phone_no = null;
    target.ct_email = null;
    target.message = null;
    target.website = null;

    // Listeners are removed before the references are dropped so that the views release the
    // activity.
    view2131362941.setOnClickListener(null);
    view2131362941 = null;
    view2131363330.setOnClickListener(null);
    view2131363330 = null;
    view2131363459.setOnClickListener(null);
    view2131363459 = null;
  }
}

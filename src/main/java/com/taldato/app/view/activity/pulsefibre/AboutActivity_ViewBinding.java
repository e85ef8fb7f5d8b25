/*
 * Wires AboutActivity to its layout for ButterKnife. The constructor assigns each annotated view
 * field and attaches debounced click listeners that forward to rv_left and view_doc, keeping those
 * clicked views so that unbind can detach them later. unbind then clears every field and listener,
 * and it may run only once.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View rvLeftView;

  private View viewDocView;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view has been set.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or has the wrong type; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.secondaylogo = Utils.findRequiredViewAsType(source, R.id.secondaylogo, "field 'secondaylogo'", ImageView.class);
    target.des_image = Utils.findRequiredViewAsType(source, R.id.des_image, "field 'des_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_left'");
    rvLeftView = view;
    // A debounced listener drops quick repeated taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_doc, "method 'view_doc'");
    viewDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view_doc();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails fast here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.company_logo = null;
    target.secondaylogo = null;
    target.des_image = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    viewDocView.setOnClickListener(null);
    viewDocView = null;
  }
}

/*
 * Binds the full-screen image activity's image view, progress bar and close button, and routes
 * debounced close clicks to onCloseClick. unbind clears both fields, detaches the close listener
 * and throws if called twice.
 */
package com.taldato.app.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class ActivityFullScreenLayout_ViewBinding implements Unbinder {
  private ActivityFullScreenLayout target;

  /**
   * Kept only so unbind can remove the close button's listener.
   */
  private View view7f0a02a2;

  public ActivityFullScreenLayout_ViewBinding(ActivityFullScreenLayout target) {
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityFullScreenLayout_ViewBinding(final ActivityFullScreenLayout target, View source) {
    this.target = target;

    View view;
    target.iv_full = Utils.findRequiredViewAsType(source, R.id.iv_full, "field 'iv_full'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    view7f0a02a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityFullScreenLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_full = null;
    target.progressBar = null;

    // The listener is removed before the reference is dropped so the button cannot reach the
    // released activity.
    view7f0a02a2.setOnClickListener(null);
    view7f0a02a2 = null;
  }
}

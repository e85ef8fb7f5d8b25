/*
 * Binds WelcomeActivity's views. It finds the version label and three buttons in the given root
 * view, and attaches click listeners that call the activity's handler methods. unbind() clears the
 * field and the listeners again, and each binding object can be unbound only once.
 */
package com.taldato.app.view.activity.loginsignup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also marks this binding as already cleared.
   */
  private WelcomeActivity target;

  /**
   * The clicked views are kept so unbind() can remove their listeners.
   */
  private View view7f0a0092;

  private View view7f0a0385;

  private View view7f0a0248;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout. The
    // quoted text names the field or method in that error.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.already_regst, "method 'already_regstClick'");
    view7f0a0092 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.already_regstClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_user, "method 'new_userClick'");
    view7f0a0385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.new_userClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'helpClick'");
    view7f0a0248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpClick();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind() call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;

    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
    view7f0a0385.setOnClickListener(null);
    view7f0a0385 = null;
    view7f0a0248.setOnClickListener(null);
    view7f0a0248 = null;
  }
}

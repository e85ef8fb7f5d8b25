/*
 * Connects ServicesProviderActivity's annotated fields to views found in its window. It sets
 * rv_left and title and routes rv_left clicks to callUs through a debouncing listener. unbind
 * clears both fields and the listener, and a second unbind throws IllegalStateException.
 */
package com.taldato.app.view.activity.services;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class ServicesProviderActivity_ViewBinding implements Unbinder {
  private ServicesProviderActivity target;

  private View rvLeftView;

  /**
   * The one-argument form searches the activity's whole decor view.
   */
  public ServicesProviderActivity_ViewBinding(ServicesProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServicesProviderActivity_ViewBinding(final ServicesProviderActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if rv_left is missing from the layout. The description names the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.rv_left, "field 'rv_left' and method 'callUs'");
    target.rv_left = Utils.castView(view, R.id.rv_left, "field 'rv_left'", LinearLayout.class);
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callUs();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ServicesProviderActivity target = this.target;
    // Clearing target right after this check makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_left = null;
    target.title = null;

    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}

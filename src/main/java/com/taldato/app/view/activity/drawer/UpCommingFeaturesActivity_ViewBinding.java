/*
 * Connects UpCommingFeaturesActivity's fields and its two click handlers to its layout. The
 * constructor finds the title and the feature list by id and stores them in the activity. It then
 * gives the back control and the suggest control debounced listeners, which call rv_leftClick and
 * onSuggestSomethingClick. unbind clears the fields and removes both listeners.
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

public class UpCommingFeaturesActivity_ViewBinding implements Unbinder {
  private UpCommingFeaturesActivity target;

  private View rvLeftView;

  private View tvSuggestView;

  @UiThread
  public UpCommingFeaturesActivity_ViewBinding(UpCommingFeaturesActivity target) {
    // With no root view given, lookups run against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpCommingFeaturesActivity_ViewBinding(final UpCommingFeaturesActivity target,
                                               View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // A required lookup, so a missing feature_list, or one of the wrong type, fails at bind time
    // rather than later.
    target.feature_list = Utils.findRequiredViewAsType(source, R.id.feature_list, "field 'feature_list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    // The suggest control opens the request screen through onSuggestSomethingClick.
    view = Utils.findRequiredView(source, R.id.tv_suggest, "method 'onSuggestSomethingClick'");
    tvSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuggestSomethingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpCommingFeaturesActivity target = this.target;
    // target is set to null before anything else, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.feature_list = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the unbound activity.
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    tvSuggestView.setOnClickListener(null);
    tvSuggestView = null;
  }
}

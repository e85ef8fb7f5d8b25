/*
 * Binds the back control of PlaceDetailActivity: it finds the view rv_left and sends its clicks,
 * debounced, to onBackBtnClick. unbind detaches that listener and clears both references, and it
 * may be called only once.
 */
package com.taldato.app.view.activity.nearbyplaces;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class PlaceDetailActivity_ViewBinding implements Unbinder {
  private PlaceDetailActivity target;

  private View rvLeftView;

  public PlaceDetailActivity_ViewBinding(PlaceDetailActivity target) {
    // Uses the activity's decor view as the root to search for bound views.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceDetailActivity_ViewBinding(final PlaceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rv_left is not in the layout; the message names onBackBtnClick as the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}

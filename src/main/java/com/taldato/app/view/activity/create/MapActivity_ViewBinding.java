/*
 * Binds MapActivity's title, Done button, tips panel and arrow icon to its fields. It also hooks
 * Done, the tips header and the back control to the activity's handlers, and unbind clears the
 * fields and detaches the three listeners. The single-argument constructor searches the window's
 * decor view, so the layout must be set first.
 */
package com.taldato.app.view.activity.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View tvActionSaveClickView;
  private View tipsDropDownClickView;
  private View rvLeftClickView;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // tvActionSave is both a stored field and the click source for onDoneClick.
    view = Utils.findRequiredView(source, R.id.tvActionSave, "field 'tvActionSave' and method 'onDoneClick'");
    target.tvActionSave = Utils.castView(view, R.id.tvActionSave, "field 'tvActionSave'", AppCompatTextView.class);
    tvActionSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    target.tips_text_lay = Utils.findRequiredViewAsType(source, R.id.tips_text_lay, "field 'tips_text_lay'", LinearLayout.class);
    target.ic_drop_down = Utils.findRequiredViewAsType(source, R.id.ic_drop_down, "field 'ic_drop_down'", ImageView.class);
    // The tips header is not stored on the activity. Only this binding keeps it, so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tips_drop_down_lay, "method 'onTipsDropDownClick'");
    tipsDropDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipsDropDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvActionSave = null;
    target.tips_text_lay = null;
    target.ic_drop_down = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    tvActionSaveClickView.setOnClickListener(null);
    tvActionSaveClickView = null;
    tipsDropDownClickView.setOnClickListener(null);
    tipsDropDownClickView = null;
    rvLeftClickView.setOnClickListener(null);
    rvLeftClickView = null;
  }
}

/*
 * Connects AdditionalUserActivity's layout views to its fields and sends three view clicks to its
 * handler methods, and unbind() reverses both. The two-argument constructor does all lookups; each
 * required lookup throws if the id is absent or the view has the wrong type, and the message names
 * the field or method. Clicks go through DebouncingOnClickListener, which drops repeat clicks that
 * arrive in quick succession.
 */
package com.taldato.app.view.activity.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

/**
 * Binds AdditionalUserActivity's user list views and its add, back and info click targets; unbind()
 * undoes both.
 */
public class AdditionalUserActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can clear the activity's fields; null afterwards marks the binding as
   * cleared.
   */
  private AdditionalUserActivity target;

  /**
   * Views that only carry click handlers are stored solely so unbind() can detach their listeners.
   */
  private View tvVehicleView;

  private View rvLeftView;

  private View optionImageView;

  @UiThread
  public AdditionalUserActivity_ViewBinding(AdditionalUserActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionalUserActivity_ViewBinding(final AdditionalUserActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // option_image is both a field and a click target, so it is found once as a View, cast for the
    // field, and stored for unbind().
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    target.vehicle_info_list = Utils.findRequiredViewAsType(source, R.id.vehicle_info_list, "field 'vehicle_info_list'", RecyclerView.class);
    target.count_veh = Utils.findRequiredViewAsType(source, R.id.count_veh, "field 'count_veh'", RelativeLayout.class);
    target.tv_vehicle_count = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_count, "field 'tv_vehicle_count'", CustomTextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.nouser_content = Utils.findRequiredViewAsType(source, R.id.nouser_content, "field 'nouser_content'", CustomTextView.class);
    // tv_vehicle has no matching field in the activity, only a click handler, so it is looked up
    // as a plain View.
    view = Utils.findRequiredView(source, R.id.tv_vehicle, "method 'tv_vehicleClick'");
    tvVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_vehicleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalUserActivity target = this.target;
    // A second unbind() throws here instead of repeating, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.option_image = null;
    target.vehicle_info_list = null;
    target.count_veh = null;
    target.tv_vehicle_count = null;
    target.ll_no_data = null;
    target.nouser_content = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity once it is
    // unbound.
    tvVehicleView.setOnClickListener(null);
    tvVehicleView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    optionImageView.setOnClickListener(null);
    optionImageView = null;
  }
}

/*
 * Fills and later clears the six view fields of a ProfileVehicleAdapter row holder. The
 * constructor finds each view by resource ID in the row view and casts it to the field type.
 * Butter Knife's findRequiredViewAsType throws, naming the field, if a view is missing or is of
 * another type. unbind nulls all six fields and drops the holder reference.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class ProfileVehicleAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private ProfileVehicleAdapter.RecyclerViewHolder target;

  /**
   * The first view that cannot be found stops binding with an exception.
   */
  public ProfileVehicleAdapter$RecyclerViewHolder_ViewBinding(ProfileVehicleAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.tv_vehicle_info_line_1 = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_line_1, "field 'tv_vehicle_info_line_1'", CustomTextView.class);
    target.tv_vehicle_info_line_2 = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_line_2, "field 'tv_vehicle_info_line_2'", CustomTextView.class);
    target.tv_vehicle_info_plate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_plate, "field 'tv_vehicle_info_plate'", CustomTextView.class);
    target.tv_vehicle_info_count = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_count, "field 'tv_vehicle_info_count'", CustomTextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileVehicleAdapter.RecyclerViewHolder target = this.target;
    // The holder reference is cleared on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vehicle_info_line_1 = null;
    target.tv_vehicle_info_line_2 = null;
    target.tv_vehicle_info_plate = null;
    target.tv_vehicle_info_count = null;
    target.ll_edit = null;
    target.ll_delete = null;
  }
}

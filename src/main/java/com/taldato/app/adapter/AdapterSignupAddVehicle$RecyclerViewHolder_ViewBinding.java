/*
 * Connects the six view fields of a signup vehicle row holder to the views inside its inflated
 * row, and clears them again on unbind. The constructor finds each id under source and casts it to
 * the field's type. unbind nulls every field and rejects a second call.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterSignupAddVehicle$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected and refused with IllegalStateException.
   */
  private AdapterSignupAddVehicle.RecyclerViewHolder target;

  public AdapterSignupAddVehicle$RecyclerViewHolder_ViewBinding(AdapterSignupAddVehicle.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing under source, or the view there has another type,
    // findRequiredViewAsType throws an exception naming the quoted field. So the row layout must
    // contain all six ids with these types.
    target.tv_vehicle_info_count = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_count, "field 'tv_vehicle_info_count'", CustomTextView.class);
    target.tv_vehicle_info_line_1 = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_line_1, "field 'tv_vehicle_info_line_1'", CustomTextView.class);
    target.tv_vehicle_info_line_2 = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_line_2, "field 'tv_vehicle_info_line_2'", CustomTextView.class);
    target.tv_vehicle_info_plate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_plate, "field 'tv_vehicle_info_plate'", CustomTextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterSignupAddVehicle.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vehicle_info_count = null;
    target.tv_vehicle_info_line_1 = null;
    target.tv_vehicle_info_line_2 = null;
    target.tv_vehicle_info_plate = null;
    target.ll_edit = null;
    target.ll_delete = null;
  }
}

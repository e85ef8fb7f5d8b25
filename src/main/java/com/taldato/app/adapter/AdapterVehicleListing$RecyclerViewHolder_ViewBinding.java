/*
 * Connects the six view fields of a vehicle listing row holder to the views in its inflated row,
 * and clears them on unbind. Each lookup finds the id under source and casts it to the field's
 * type. unbind nulls every field and rejects a second call.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterVehicleListing$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected and
   * refused with IllegalStateException.
   */
  private AdapterVehicleListing.RecyclerViewHolder target;

  public AdapterVehicleListing$RecyclerViewHolder_ViewBinding(AdapterVehicleListing.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if an id is absent or its view has
    // another type. The shared vehicle row layout must therefore provide all six ids with these
    // types.
    target.tv_vehicle_info_line_1 = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_line_1, "field 'tv_vehicle_info_line_1'", CustomTextView.class);
    target.tv_vehicle_info_line_2 = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_line_2, "field 'tv_vehicle_info_line_2'", CustomTextView.class);
    target.tv_vehicle_info_plate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_plate, "field 'tv_vehicle_info_plate'", CustomTextView.class);
    target.tv_vehicle_info_count = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_info_count, "field 'tv_vehicle_info_count'", CustomTextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterVehicleListing.RecyclerViewHolder target = this.target;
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

/*
 * Wires the five views of a facility row into the holder's fields, and later clears them. The
 * constructor finds each view by id and checks its type, failing at once if the layout lacks one.
 * unbind, allowed only once, releases the holder and nulls all five fields.
 */
package com.taldato.app.adapter.facility;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterFacilityListing$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private AdapterFacilityListing.RecyclerViewHolder target;

  @UiThread
  public AdapterFacilityListing$RecyclerViewHolder_ViewBinding(
      AdapterFacilityListing.RecyclerViewHolder target, View source) {
    this.target = target;

    target.facility_pic = Utils.findRequiredViewAsType(source, R.id.facility_pic, "field 'facility_pic'", ImageView.class);
    target.iv_calling = Utils.findRequiredViewAsType(source, R.id.iv_calling, "field 'iv_calling'", ImageView.class);
    target.iv_info = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", ImageView.class);
    target.facility_name = Utils.findRequiredViewAsType(source, R.id.facility_name, "field 'facility_name'", CustomTextView.class);
    target.start_end_time = Utils.findRequiredViewAsType(source, R.id.start_end_time, "field 'start_end_time'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterFacilityListing.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the null check above.
    this.target = null;

    target.facility_pic = null;
    target.iv_calling = null;
    target.iv_info = null;
    target.facility_name = null;
    target.start_end_time = null;
  }
}

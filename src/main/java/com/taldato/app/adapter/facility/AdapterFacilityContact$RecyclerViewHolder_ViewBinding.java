/*
 * Wires the four views of a contact row into the holder's fields, and later clears them. The
 * constructor looks up each view by id and checks its type. unbind may run only once; it drops the
 * holder and nulls every field, so the holder no longer keeps the row's views.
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

public class AdapterFacilityContact$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private AdapterFacilityContact.RecyclerViewHolder target;

  @UiThread
  public AdapterFacilityContact$RecyclerViewHolder_ViewBinding(
      AdapterFacilityContact.RecyclerViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not an ImageView; the quoted field
    // name goes into that error message.
    target.iv_calling = Utils.findRequiredViewAsType(source, R.id.iv_calling, "field 'iv_calling'", ImageView.class);
    target.facility_name = Utils.findRequiredViewAsType(source, R.id.facility_name, "field 'facility_name'", CustomTextView.class);
    target.facility_mail = Utils.findRequiredViewAsType(source, R.id.facility_mail, "field 'facility_mail'", CustomTextView.class);
    target.facility_desp = Utils.findRequiredViewAsType(source, R.id.facility_desp, "field 'facility_desp'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterFacilityContact.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_calling = null;
    target.facility_name = null;
    target.facility_mail = null;
    target.facility_desp = null;
  }
}

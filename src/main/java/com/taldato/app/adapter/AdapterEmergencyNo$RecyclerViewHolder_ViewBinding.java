/*
 * Finds the two views of an emergency-number row by id and stores them in a RecyclerViewHolder's
 * fields. The constructor does the binding, and unbind clears it. The holder is kept only so that
 * unbind can null those fields.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterEmergencyNo$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterEmergencyNo.RecyclerViewHolder target;

  public AdapterEmergencyNo$RecyclerViewHolder_ViewBinding(
      AdapterEmergencyNo.RecyclerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", CustomTextView.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterEmergencyNo.RecyclerViewHolder target = this.target;
    // A second unbind is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.ll_call = null;
  }
}

/*
 * Connects an AdapterCartList row holder to the views of its inflated row. The constructor looks
 * up each of nine views by id in source and stores it in the matching holder field, and unbind
 * sets those fields back to null. unbind may be called only once per binding.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterCartList$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private AdapterCartList.RecyclerViewHolder target;

  public AdapterCartList$RecyclerViewHolder_ViewBinding(AdapterCartList.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type, so the row layout must contain all nine ids.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", CustomTextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", CustomTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", CustomTextView.class);
    target.Contract = Utils.findRequiredViewAsType(source, R.id.contract, "field 'Contract'", CustomTextView.class);
    target.contact_lay = Utils.findRequiredViewAsType(source, R.id.contact_lay, "field 'contact_lay'", RelativeLayout.class);
    target.ct_include = Utils.findRequiredViewAsType(source, R.id.ct_include, "field 'ct_include'", CustomTextView.class);
    target.ct_cost = Utils.findRequiredViewAsType(source, R.id.ct_cost, "field 'ct_cost'", CustomTextView.class);
    target.packages = Utils.findRequiredViewAsType(source, R.id.packages, "field 'packages'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterCartList.RecyclerViewHolder target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.product_name = null;
    target.quantity = null;
    target.currency = null;
    target.Contract = null;
    target.contact_lay = null;
    target.ct_include = null;
    target.ct_cost = null;
    target.packages = null;
  }
}

/*
 * Connects an AdapterCartplaceOrder1 row holder to its row views. The constructor finds each of
 * nine views by id in source and stores it in the holder, and unbind sets those fields back to
 * null. The ids are the same as those of the AdapterCartList holder, which matches the
 * adapter_cartlist layout that both adapters inflate.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterCartplaceOrder1$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is what makes a second unbind call fail.
   */
  private AdapterCartplaceOrder1.RecyclerViewHolder target;

  public AdapterCartplaceOrder1$RecyclerViewHolder_ViewBinding(
      AdapterCartplaceOrder1.RecyclerViewHolder target, View source) {
    this.target = target;

    // Throws if a required id is absent or belongs to another view type, so binding fails when the
    // holder is created rather than at first use.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.contact_lay = Utils.findRequiredViewAsType(source, R.id.contact_lay, "field 'contact_lay'", RelativeLayout.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", CustomTextView.class);
    target.Contract = Utils.findRequiredViewAsType(source, R.id.contract, "field 'Contract'", CustomTextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", CustomTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", CustomTextView.class);
    target.ct_include = Utils.findRequiredViewAsType(source, R.id.ct_include, "field 'ct_include'", CustomTextView.class);
    target.ct_cost = Utils.findRequiredViewAsType(source, R.id.ct_cost, "field 'ct_cost'", CustomTextView.class);
    target.packages = Utils.findRequiredViewAsType(source, R.id.packages, "field 'packages'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterCartplaceOrder1.RecyclerViewHolder target = this.target;
    // The first unbind already set target to null, so this rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.contact_lay = null;
    target.product_name = null;
    target.Contract = null;
    target.quantity = null;
    target.currency = null;
    target.ct_include = null;
    target.ct_cost = null;
    target.packages = null;
  }
}

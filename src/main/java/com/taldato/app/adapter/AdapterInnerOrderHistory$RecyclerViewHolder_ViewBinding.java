/*
 * Binds the view fields of an order-history row holder to the matching views inside the inflated
 * row, looked up by resource id, and clears them again on unbind. The constructor must run before
 * the holder's fields are read, and unbind may be called only once per binding.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterInnerOrderHistory$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterInnerOrderHistory.RecyclerViewHolder target;

  /**
   * Each lookup searches source for the id and casts it to the given class; ButterKnife throws if
   * a required view is missing, so a layout lacking any of these eight ids fails here rather than
   * at first use.
   */
  public AdapterInnerOrderHistory$RecyclerViewHolder_ViewBinding(
      AdapterInnerOrderHistory.RecyclerViewHolder target, View source) {
    this.target = target;

    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", CustomTextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", CustomTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", CustomTextView.class);
    // The contract id fills the capitalised Contract field; the quoted text names the field for
    // error messages, not the id.
    target.Contract = Utils.findRequiredViewAsType(source, R.id.contract, "field 'Contract'", CustomTextView.class);
    target.contact_lay = Utils.findRequiredViewAsType(source, R.id.contact_lay, "field 'contact_lay'", RelativeLayout.class);
    target.ct_include = Utils.findRequiredViewAsType(source, R.id.ct_include, "field 'ct_include'", CustomTextView.class);
    target.cost_comment = Utils.findRequiredViewAsType(source, R.id.cost_comment, "field 'cost_comment'", CustomTextView.class);
    target.packages = Utils.findRequiredViewAsType(source, R.id.packages, "field 'packages'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled, so a
    // second unbind finds null and throws instead of silently running again.
    AdapterInnerOrderHistory.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_name = null;
    target.quantity = null;
    target.currency = null;
    target.Contract = null;
    target.contact_lay = null;
    target.ct_include = null;
    target.cost_comment = null;
    target.packages = null;
  }
}

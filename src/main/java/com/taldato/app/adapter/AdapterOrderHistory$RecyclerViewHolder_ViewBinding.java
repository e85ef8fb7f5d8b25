/*
 * Connects each view field of an order-history row holder to its view in the inflated row, looking
 * each one up by resource id and expected type, and later clears those references. The constructor
 * fills all eleven fields at once, and unbind must come after it and may run only once.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterOrderHistory$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value here marks the bindings as already released.
   */
  private AdapterOrderHistory.RecyclerViewHolder target;

  public AdapterOrderHistory$RecyclerViewHolder_ViewBinding(
      AdapterOrderHistory.RecyclerViewHolder target, View source) {
    this.target = target;

    // Butter Knife's lookup fails when the id is missing from the row or the view has another
    // type, and the quoted text names the field in that failure, so layout ids and field types
    // must stay in step.
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", CustomTextView.class);
    target.moreorder_list = Utils.findRequiredViewAsType(source, R.id.moreorder_list, "field 'moreorder_list'", RecyclerView.class);
    target.textcontent = Utils.findRequiredViewAsType(source, R.id.textcontent, "field 'textcontent'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    target.current_status = Utils.findRequiredViewAsType(source, R.id.current_status, "field 'current_status'", CustomTextView.class);
    target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", CustomTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", CustomTextView.class);
    target.monthly = Utils.findRequiredViewAsType(source, R.id.monthly, "field 'monthly'", CustomTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", CustomTextView.class);
    target.resume_account = Utils.findRequiredViewAsType(source, R.id.resume_account, "field 'resume_account'", CardView.class);
    target.delete_view = Utils.findRequiredViewAsType(source, R.id.delete_view, "field 'delete_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterOrderHistory.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call reaches the check
    // above.
    this.target = null;

    // Nulling every field lets the holder stop pointing at the row's view tree.
    target.product_name = null;
    target.moreorder_list = null;
    target.textcontent = null;
    target.description = null;
    target.current_status = null;
    target.variant = null;
    target.currency = null;
    target.monthly = null;
    target.status = null;
    target.resume_account = null;
    target.delete_view = null;
  }
}

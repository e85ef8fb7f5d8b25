/*
 * Connects each view field of a product-card holder to its view in the inflated card by resource
 * id and expected type, and clears those references on unbind. All thirteen fields are filled
 * together in the constructor. Unbind may follow once, because it nulls the stored holder and
 * throws if called again.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterOrderProduct$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null here means the bindings were already released.
   */
  private AdapterOrderProduct.RecyclerViewHolder target;

  public AdapterOrderProduct$RecyclerViewHolder_ViewBinding(
      AdapterOrderProduct.RecyclerViewHolder target, View source) {
    this.target = target;

    // The lookup fails when the card layout lacks this id or the view is of another type; the
    // quoted field name appears in that failure to locate the mismatch.
    target.hidden_view = Utils.findRequiredViewAsType(source, R.id.hidden_view, "field 'hidden_view'", LinearLayout.class);
    target.iamge_product = Utils.findRequiredViewAsType(source, R.id.iamge_product, "field 'iamge_product'", ImageView.class);
    target.show_detail = Utils.findRequiredViewAsType(source, R.id.show_detail, "field 'show_detail'", CustomTextView.class);
    target.more_info_url = Utils.findRequiredViewAsType(source, R.id.more_info_url, "field 'more_info_url'", CustomTextView.class);
    target.ct_terms = Utils.findRequiredViewAsType(source, R.id.ct_terms, "field 'ct_terms'", CustomTextView.class);
    target.inst_cost = Utils.findRequiredViewAsType(source, R.id.inst_cost, "field 'inst_cost'", CustomTextView.class);
    target.ct_vat = Utils.findRequiredViewAsType(source, R.id.ct_vat, "field 'ct_vat'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    target.product_variant = Utils.findRequiredViewAsType(source, R.id.product_variant, "field 'product_variant'", CustomTextView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", CustomTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", CustomTextView.class);
    target.create_account = Utils.findRequiredViewAsType(source, R.id.create_account, "field 'create_account'", CardView.class);
    target.add_card = Utils.findRequiredViewAsType(source, R.id.add_card, "field 'add_card'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterOrderProduct.RecyclerViewHolder target = this.target;
    // Reached on a repeated unbind, since the first call nulls the reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer references the card's views.
    target.hidden_view = null;
    target.iamge_product = null;
    target.show_detail = null;
    target.more_info_url = null;
    target.ct_terms = null;
    target.inst_cost = null;
    target.ct_vat = null;
    target.description = null;
    target.product_variant = null;
    target.product_name = null;
    target.currency = null;
    target.create_account = null;
    target.add_card = null;
  }
}

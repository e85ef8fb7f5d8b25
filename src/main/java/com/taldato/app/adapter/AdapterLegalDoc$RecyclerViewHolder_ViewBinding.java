/*
 * Binds the single text view of a legal-document list row to its view holder's field, and clears
 * that field again on unbind. A second unbind throws, because the holder reference is dropped the
 * first time.
 */
package com.taldato.app.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterLegalDoc$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; a null here marks the bindings as already
   * cleared.
   */
  private AdapterLegalDoc.RecyclerViewHolder target;

  public AdapterLegalDoc$RecyclerViewHolder_ViewBinding(
      AdapterLegalDoc.RecyclerViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails at once if the row layout has no view with this ID.
    target.tvSelComplex = Utils.findRequiredViewAsType(source, R.id.tvSelComplex, "field 'tvSelComplex'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterLegalDoc.RecyclerViewHolder target = this.target;
    // The null check runs before anything is cleared, so a repeated unbind fails without touching
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelComplex = null;
  }
}

/*
 * Connects a document row's single text view to the holder's tvSelComplex field on construction
 * and detaches it on unbind, which may run only once.
 */
package com.taldato.app.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterTaldatoDocument$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterTaldatoDocument.RecyclerViewHolder target;

  public AdapterTaldatoDocument$RecyclerViewHolder_ViewBinding(
      AdapterTaldatoDocument.RecyclerViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks tvSelComplex or the view found is not a CustomTextView.
    target.tvSelComplex = Utils.findRequiredViewAsType(source, R.id.tvSelComplex, "field 'tvSelComplex'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterTaldatoDocument.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelComplex = null;
  }
}

/*
 * Binds the one text view of a property-switch row holder to the view with id propertyname, and
 * clears it on unbind. Because the first unbind nulls target, a second unbind throws
 * IllegalStateException.
 */
package com.taldato.app.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterSwitchProperty$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterSwitchProperty.RecyclerViewHolder target;

  public AdapterSwitchProperty$RecyclerViewHolder_ViewBinding(AdapterSwitchProperty.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Throws if propertyname is missing from the row or is not a CustomTextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.propertyname, "field 'textView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterSwitchProperty.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}

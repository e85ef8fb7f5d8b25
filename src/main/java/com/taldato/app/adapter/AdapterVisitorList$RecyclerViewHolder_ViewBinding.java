/*
 * Binds the five row views of a visitor-list holder, looking each up by resource id in the
 * inflated row and assigning it to the matching holder field, then clears all five fields on
 * unbind.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterVisitorList$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterVisitorList.RecyclerViewHolder target;

  public AdapterVisitorList$RecyclerViewHolder_ViewBinding(
      AdapterVisitorList.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not of the given class.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", CustomTextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", CustomTextView.class);
    target.numberid = Utils.findRequiredViewAsType(source, R.id.numberid, "field 'numberid'", CustomTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CustomTextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterVisitorList.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.number = null;
    target.numberid = null;
    target.date = null;
    target.edit = null;
  }
}

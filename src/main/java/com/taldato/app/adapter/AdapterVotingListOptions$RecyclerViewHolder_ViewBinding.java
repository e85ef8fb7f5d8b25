/*
 * Finds a voting-result row's color swatch and text view by resource id and clears both on unbind;
 * the swatch is taken as a plain View with no type check, while the text must be a CustomTextView.
 */
package com.taldato.app.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterVotingListOptions$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterVotingListOptions.RecyclerViewHolder target;

  public AdapterVotingListOptions$RecyclerViewHolder_ViewBinding(
      AdapterVotingListOptions.RecyclerViewHolder target, View source) {
    this.target = target;

    target.colorView = Utils.findRequiredView(source, R.id.color_view, "field 'colorView'");
    target.customTextView = Utils.findRequiredViewAsType(source, R.id.tv_voting_text, "field 'customTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterVotingListOptions.RecyclerViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorView = null;
    target.customTextView = null;
  }
}

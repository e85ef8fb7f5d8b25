/*
 * Looks up the single ImageView of a feed filter row by id and stores it in the holder's
 * tv_iconapi field, then clears that field on unbind.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class AdapterFeedFilterList$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterFeedFilterList.RecyclerViewHolder target;

  public AdapterFeedFilterList$RecyclerViewHolder_ViewBinding(
      AdapterFeedFilterList.RecyclerViewHolder target, View source) {
    this.target = target;

    target.tv_iconapi = Utils.findRequiredViewAsType(source, R.id.tv_iconapi, "field 'tv_iconapi'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterFeedFilterList.RecyclerViewHolder target = this.target;
    // Unbinding twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_iconapi = null;
  }
}

/*
 * Wires the five views of a home feed card into a RecyclerViewHolder. The constructor finds each
 * view by id in the row and assigns it to the matching field. unbind nulls all five fields and
 * drops the holder reference.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterHomeCardFeed$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterHomeCardFeed.RecyclerViewHolder target;

  public AdapterHomeCardFeed$RecyclerViewHolder_ViewBinding(
      AdapterHomeCardFeed.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is absent or the view is of another type,
    // so the card layout must contain all five ids.
    target.iv_main_image = Utils.findRequiredViewAsType(source, R.id.iv_main_image, "field 'iv_main_image'", ImageView.class);
    target.like_view = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'like_view'", LinearLayout.class);
    target.tvfrm1Title1 = Utils.findRequiredViewAsType(source, R.id.tvfrm1Title1, "field 'tvfrm1Title1'", CustomTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterHomeCardFeed.RecyclerViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind fails at the check above instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_main_image = null;
    target.like_view = null;
    target.tvfrm1Title1 = null;
    target.date = null;
    target.description = null;
  }
}

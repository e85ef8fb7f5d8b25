/*
 * Connects the three views of a document-category row to
 * AdapterCommunityDocument.RecyclerViewHolder, and releases them again later. The constructor
 * finds each view by id in the row's root view and casts it to the field's type. unbind() nulls
 * those fields, and a second unbind throws because the stored holder is already cleared.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterCommunityDocument$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterCommunityDocument.RecyclerViewHolder target;

  public AdapterCommunityDocument$RecyclerViewHolder_ViewBinding(
      AdapterCommunityDocument.RecyclerViewHolder target, View source) {
    this.target = target;

    // The field imgCurSerIcon is bound to R.id.imageView as a TextView. A missing id, or a view of
    // another type, makes this throw.
    target.imgCurSerIcon = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imgCurSerIcon'", TextView.class);
    target.tvCurrentSerName = Utils.findRequiredViewAsType(source, R.id.tvCurrentSerName, "field 'tvCurrentSerName'", CustomTextView.class);
    target.parentLay = Utils.findRequiredViewAsType(source, R.id.parent_lay, "field 'parentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterCommunityDocument.RecyclerViewHolder target = this.target;
    // The first unbind nulled target, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCurSerIcon = null;
    target.tvCurrentSerName = null;
    target.parentLay = null;
  }
}

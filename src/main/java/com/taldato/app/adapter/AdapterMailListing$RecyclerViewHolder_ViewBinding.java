/*
 * Looks up each view of a mail list row by ID and stores it in the matching field of the row's
 * view holder; unbind sets every field back to null. The unbind drops its holder reference first,
 * so a second call throws instead of clearing again.
 */
package com.taldato.app.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterMailListing$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterMailListing.RecyclerViewHolder target;

  public AdapterMailListing$RecyclerViewHolder_ViewBinding(
      AdapterMailListing.RecyclerViewHolder target, View source) {
    this.target = target;

    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", CustomTextView.class);
    target.tv_forum = Utils.findRequiredViewAsType(source, R.id.tv_forum, "field 'tv_forum'", CustomTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", CustomTextView.class);
    target.emailid = Utils.findRequiredViewAsType(source, R.id.emailid, "field 'emailid'", CustomTextView.class);
    target.email_address = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'email_address'", CustomTextView.class);
    // The label field is filled from the view whose ID is tvNew, not from an ID matching the field
    // name, so renaming either one means changing this lookup too.
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tv_label'", CustomTextView.class);
    // The unread dot needs only visibility changes, so it is bound as a plain View with no type
    // cast.
    target.pink_circle = Utils.findRequiredView(source, R.id.pink_circle, "field 'pink_circle'");
  }

  @Override
  public void unbind() {
    AdapterMailListing.RecyclerViewHolder target = this.target;
    // This check fires on a second unbind, because the line after it clears the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject = null;
    target.tv_forum = null;
    target.tv_date = null;
    target.emailid = null;
    target.email_address = null;
    target.tv_label = null;
    target.pink_circle = null;
  }
}

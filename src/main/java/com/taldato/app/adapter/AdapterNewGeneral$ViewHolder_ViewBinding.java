/*
 * Fills the view holder of a notification row by looking up each view in the inflated layout by ID
 * and casting it to its field's type. The unread dot is stored as a plain View, and the
 * foreground, background, more-strip and icon views are stored as their layout or image types.
 * unbind copies the holder reference, clears it and then nulls every field, so a second call finds
 * nothing stored and throws.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class AdapterNewGeneral$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; that null is the only state the unbind
   * check relies on.
   */
  private AdapterNewGeneral.ViewHolder target;

  public AdapterNewGeneral$ViewHolder_ViewBinding(AdapterNewGeneral.ViewHolder target,
      View source) {
    this.target = target;

    target.mNotificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'mNotificationTitle'", AppCompatTextView.class);
    target.fetchmore = Utils.findRequiredViewAsType(source, R.id.fetchmore, "field 'fetchmore'", AppCompatTextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescriptionTv'", AppCompatTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", AppCompatTextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", AppCompatTextView.class);
    // Only its visibility is changed by the adapter, so no typed lookup is needed.
    target.pink_circle = Utils.findRequiredView(source, R.id.pink_circle, "field 'pink_circle'");
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", AppCompatTextView.class);
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", AppCompatTextView.class);
    // Foreground and background are both RelativeLayouts taken from the same row, so the layout
    // must contain both IDs or the lookup fails when the row is created.
    target.view_foreground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'view_foreground'", RelativeLayout.class);
    target.moreview = Utils.findRequiredViewAsType(source, R.id.moreview, "field 'moreview'", LinearLayout.class);
    target.view_background = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'view_background'", RelativeLayout.class);
    target.delete_icon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'delete_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterNewGeneral.ViewHolder target = this.target;
    // Throwing here means the caller must not unbind the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotificationTitle = null;
    target.fetchmore = null;
    target.mDescriptionTv = null;
    target.tv_date = null;
    target.tvNew = null;
    target.pink_circle = null;
    target.tvTicketNo = null;
    target.tvTicketStatus = null;
    target.view_foreground = null;
    target.moreview = null;
    target.view_background = null;
    target.delete_icon = null;
  }
}

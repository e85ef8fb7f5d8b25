/*
 * Binds each annotated view field of AdapterCloseVote.RecyclerViewHolder to its child view in a
 * row layout, and later clears those fields. The constructor looks up all thirteen views by id
 * under the given root and casts each one to its field's type. unbind nulls the same thirteen
 * fields and works only once per binding object.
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

public class AdapterCloseVote$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private AdapterCloseVote.RecyclerViewHolder target;

  public AdapterCloseVote$RecyclerViewHolder_ViewBinding(AdapterCloseVote.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.mNotificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'mNotificationTitle'", AppCompatTextView.class);
    target.moreview = Utils.findRequiredViewAsType(source, R.id.moreview, "field 'moreview'", LinearLayout.class);
    target.fetchmore = Utils.findRequiredViewAsType(source, R.id.fetchmore, "field 'fetchmore'", AppCompatTextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescriptionTv'", AppCompatTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", AppCompatTextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", AppCompatTextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", AppCompatTextView.class);
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", AppCompatTextView.class);
    // pink_circle is typed as a plain View, so only its presence is checked, with no cast.
    target.pink_circle = Utils.findRequiredView(source, R.id.pink_circle, "field 'pink_circle'");
    target.delete_icon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'delete_icon'", ImageView.class);
    target.shaded_bg = Utils.findRequiredViewAsType(source, R.id.shaded_bg, "field 'shaded_bg'", LinearLayout.class);
    target.view_foreground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'view_foreground'", RelativeLayout.class);
    target.view_background = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'view_background'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterCloseVote.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.mNotificationTitle = null;
    target.moreview = null;
    target.fetchmore = null;
    target.mDescriptionTv = null;
    target.tv_date = null;
    target.tvNew = null;
    target.tvTicketNo = null;
    target.tvTicketStatus = null;
    target.pink_circle = null;
    target.delete_icon = null;
    target.shaded_bg = null;
    target.view_foreground = null;
    target.view_background = null;
  }
}

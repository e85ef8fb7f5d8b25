/*
 * Binds the twelve view fields of the insurance row holder to the views with matching ids inside
 * the inflated row, and nulls them on unbind. Each field is located by id and cast to its declared
 * widget class, except pink_circle, which stays a plain View. The binding keeps the holder it
 * filled so unbind can clear exactly those fields, and a second unbind call throws because that
 * reference is gone.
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

public class AdapterInsurance$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private AdapterInsurance.ViewHolder target;

  /**
   * A missing id or a view of the wrong class makes ButterKnife throw here, so the row layout has
   * to contain all twelve ids with matching types.
   */
  public AdapterInsurance$ViewHolder_ViewBinding(AdapterInsurance.ViewHolder target, View source) {
    this.target = target;

    target.mNotificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'mNotificationTitle'", AppCompatTextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescriptionTv'", AppCompatTextView.class);
    target.moreview = Utils.findRequiredViewAsType(source, R.id.moreview, "field 'moreview'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", AppCompatTextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", AppCompatTextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", AppCompatTextView.class);
    // Fetched untyped, so any view class in the layout satisfies this binding.
    target.pink_circle = Utils.findRequiredView(source, R.id.pink_circle, "field 'pink_circle'");
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", AppCompatTextView.class);
    // The foreground and background layouts are both bound as RelativeLayout and sit on separate
    // ids.
    target.view_foreground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'view_foreground'", RelativeLayout.class);
    target.view_background = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'view_background'", RelativeLayout.class);
    target.fetchmore = Utils.findRequiredViewAsType(source, R.id.fetchmore, "field 'fetchmore'", AppCompatTextView.class);
    target.delete_icon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'delete_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field is cleared first, so any later unbind call
    // hits the null check and throws.
    AdapterInsurance.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotificationTitle = null;
    target.mDescriptionTv = null;
    target.moreview = null;
    target.tv_date = null;
    target.tvNew = null;
    target.tvTicketNo = null;
    target.pink_circle = null;
    target.tvTicketStatus = null;
    target.view_foreground = null;
    target.view_background = null;
    target.fetchmore = null;
    target.delete_icon = null;
  }
}

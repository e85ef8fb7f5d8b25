/*
 * Connects the voting row holder to its twelve views. The constructor finds each view by id in the
 * inflated row and assigns it to the matching holder field, and unbind releases them all. Every
 * lookup except pink_circle also checks the view's type, and a missing view stops construction
 * with the quoted field description.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;

@UiThread
public class AdapterCurrentVote$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterCurrentVote.RecyclerViewHolder target;

  @UiThread
  public AdapterCurrentVote$RecyclerViewHolder_ViewBinding(
      AdapterCurrentVote.RecyclerViewHolder target, View source) {
    // The holder is kept so that unbind can later reach the same fields.
    this.target = target;

    target.mNotificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'mNotificationTitle'", AppCompatTextView.class);
    target.fetchmore = Utils.findRequiredViewAsType(source, R.id.fetchmore, "field 'fetchmore'", AppCompatTextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescriptionTv'", AppCompatTextView.class);
    target.moreview = Utils.findRequiredViewAsType(source, R.id.moreview, "field 'moreview'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", AppCompatTextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", AppCompatTextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", AppCompatTextView.class);
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", AppCompatTextView.class);
    // pink_circle is declared as a plain View, so it is looked up without a type check.
    target.pink_circle = Utils.findRequiredView(source, R.id.pink_circle, "field 'pink_circle'");
    target.delete_icon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'delete_icon'", ImageView.class);
    target.view_foreground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'view_foreground'", RelativeLayout.class);
    target.view_background = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'view_background'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCurrentVote.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments none of the holder's fields references any of the twelve views.
    target.mNotificationTitle = null;
    target.fetchmore = null;
    target.mDescriptionTv = null;
    target.moreview = null;
    target.tv_date = null;
    target.tvNew = null;
    target.tvTicketNo = null;
    target.tvTicketStatus = null;
    target.pink_circle = null;
    target.delete_icon = null;
    target.view_foreground = null;
    target.view_background = null;
  }
}

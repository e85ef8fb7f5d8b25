package com.taldato.app.adapter.todotask;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;

/**
 * Fills and clears the RecyclerViewHolder fields. Every id must exist in the row layout, because a
 * missing view makes the required lookup throw.
 */
public class AdapterToDO_Complete$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterToDO_Complete.RecyclerViewHolder target;

  public AdapterToDO_Complete$RecyclerViewHolder_ViewBinding(
      AdapterToDO_Complete.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each class argument must match the view's type in the layout, or binding throws.
    target.mNotificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'mNotificationTitle'", AppCompatTextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescriptionTv'", AppCompatTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", AppCompatTextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", AppCompatTextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", AppCompatTextView.class);
    target.tv_ticket_status = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tv_ticket_status'", AppCompatTextView.class);
    target.task_lay = Utils.findRequiredViewAsType(source, R.id.task_lay, "field 'task_lay'", FrameLayout.class);
    target.shadedBg = Utils.findRequiredViewAsType(source, R.id.shaded_bg, "field 'shadedBg'", LinearLayout.class);
    // pink_circle is looked up as a plain View, so any view type works for it.
    target.pink_circle = Utils.findRequiredView(source, R.id.pink_circle, "field 'pink_circle'");
  }

  @Override
  public void unbind() {
    AdapterToDO_Complete.RecyclerViewHolder target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so that a repeat call fails the check above.
    this.target = null;

    // Nulling the fields lets the holder release its views.
    target.mNotificationTitle = null;
    target.mDescriptionTv = null;
    target.tv_date = null;
    target.tvNew = null;
    target.tvTicketNo = null;
    target.tv_ticket_status = null;
    target.task_lay = null;
    target.shadedBg = null;
    target.pink_circle = null;
  }
}

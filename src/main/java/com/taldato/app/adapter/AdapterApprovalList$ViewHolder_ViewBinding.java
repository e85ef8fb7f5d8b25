/*
 * Binds each view field of the adapter's row holder to a view found by id in the inflated row, and
 * clears those fields again on unbind. The constructor looks up twelve views, each one required,
 * and casts all but pink_circle to a concrete widget type. unbind may run only once, and after it
 * every bound field of the holder is null.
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

public class AdapterApprovalList$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private AdapterApprovalList.ViewHolder target;

    public AdapterApprovalList$ViewHolder_ViewBinding(AdapterApprovalList.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field (the string argument) if the id is
        // absent from the row layout, so the layout must contain every one of these ids.
        target.mNotificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'mNotificationTitle'", AppCompatTextView.class);
        target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescriptionTv'", AppCompatTextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", AppCompatTextView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", AppCompatTextView.class);
        target.moreview = Utils.findRequiredViewAsType(source, R.id.moreview, "field 'moreview'", LinearLayout.class);
        target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", AppCompatTextView.class);
        target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", AppCompatTextView.class);
        // pink_circle is fetched as a plain View with no cast, matching its View field type.
        target.pink_circle = Utils.findRequiredView(source, R.id.pink_circle, "field 'pink_circle'");
        target.fetchmore = Utils.findRequiredViewAsType(source, R.id.fetchmore, "field 'fetchmore'", AppCompatTextView.class);
        target.delete_icon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'delete_icon'", ImageView.class);
        target.view_foreground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'view_foreground'", RelativeLayout.class);
        target.view_background = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'view_background'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterApprovalList.ViewHolder target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so this binding no longer holds a reference to the
        // holder.
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.mNotificationTitle = null;
        target.mDescriptionTv = null;
        target.tv_date = null;
        target.tvNew = null;
        target.moreview = null;
        target.tvTicketNo = null;
        target.tvTicketStatus = null;
        target.pink_circle = null;
        target.fetchmore = null;
        target.delete_icon = null;
        target.view_foreground = null;
        target.view_background = null;
    }
}

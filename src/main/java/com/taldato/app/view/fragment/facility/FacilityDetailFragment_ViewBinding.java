/*
 * Connects FacilityDetailFragment's annotated fields and click handlers to views in the root view
 * given to the constructor, and unbind undoes this. The constructor finds each required view by
 * id; if a view is missing or has the wrong type, it fails with the quoted field or method name in
 * its message. It attaches debouncing listeners that forward clicks to white_infoClick,
 * rv_leftClick and tv_bookingClick. The three clicked views are kept only so unbind can remove
 * their listeners. unbind may run once.
 */
package com.taldato.app.view.fragment.facility;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class FacilityDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind finds null and throws.
     */
    private FacilityDetailFragment target;

    /**
     * Views that received click listeners here, kept so unbind can detach them.
     */
    private View view7f0a03ab;
    private View view7f0a047d;
    private View view7f0a05b3;

    public FacilityDetailFragment_ViewBinding(final FacilityDetailFragment target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
        target.contact_list = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contact_list'", RecyclerView.class);
        target.attachments_list = Utils.findRequiredViewAsType(source, R.id.attachments_list, "field 'attachments_list'", RecyclerView.class);
        target.facility_pic = Utils.findRequiredViewAsType(source, R.id.facility_pic, "field 'facility_pic'", ImageView.class);
        target.iv_calling = Utils.findRequiredViewAsType(source, R.id.iv_calling, "field 'iv_calling'", ImageView.class);
        target.iv_info = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", ImageView.class);
        target.facility_name = Utils.findRequiredViewAsType(source, R.id.facility_name, "field 'facility_name'", CustomTextView.class);
        target.start_end_time = Utils.findRequiredViewAsType(source, R.id.start_end_time, "field 'start_end_time'", CustomTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
        target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", CustomTextView.class);
        target.open_close = Utils.findRequiredViewAsType(source, R.id.open_close, "field 'open_close'", CustomTextView.class);
        target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", CustomTextView.class);
        target.contacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'contacts'", CustomTextView.class);
        // option_image is both a field and a click target. It is found once as a plain View, cast
        // for the field, then reused for the listener.
        view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
        target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
        view7f0a03ab = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.white_infoClick();
            }
        });
        // rv_left and tv_booking have only a handler and no field, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
        view7f0a047d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rv_leftClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_booking, "method 'tv_bookingClick'");
        view7f0a05b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_bookingClick();
            }
        });
    }

    @Override
    public void unbind() {
        FacilityDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old view hierarchy.
        target.title = null;
        target.contact_list = null;
        target.attachments_list = null;
        target.facility_pic = null;
        target.iv_calling = null;
        target.iv_info = null;
        target.facility_name = null;
        target.start_end_time = null;
        target.description = null;
        target.attachment = null;
        target.open_close = null;
        target.days = null;
        target.contacts = null;
        target.option_image = null;

        // Removing the listeners stops these views from calling back into the fragment after
        // unbinding.
        view7f0a03ab.setOnClickListener(null);
        view7f0a03ab = null;
        view7f0a047d.setOnClickListener(null);
        view7f0a047d = null;
        view7f0a05b3.setOnClickListener(null);
        view7f0a05b3 = null;
    }
}

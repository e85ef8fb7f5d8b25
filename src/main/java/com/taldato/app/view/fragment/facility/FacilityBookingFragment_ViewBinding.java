/*
 * Binds the booking fragment's views and click handlers to an inflated layout, then undoes the
 * binding. The constructor looks up each required view by id and assigns ten fragment fields. It
 * attaches a DebouncingOnClickListener to six views, each forwarding to one fragment handler, and
 * keeps those six views so unbind can detach their listeners. unbind nulls every field and may run
 * only once.
 */
package com.taldato.app.view.fragment.facility;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;

public class FacilityBookingFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private FacilityBookingFragment target;

    /**
     * Only the views that carry listeners are kept, most of which are not fragment fields, so
     * unbind can detach their listeners.
     */
    private View option_imageView;
    private View ll_dateView;
    private View start_timeView;
    private View end_timeView;
    private View rv_leftView;
    private View tv_reportView;

    @UiThread
    public FacilityBookingFragment_ViewBinding(final FacilityBookingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or of another type; the description
        // string names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
        target.facility_pic = Utils.findRequiredViewAsType(source, R.id.facility_pic, "field 'facility_pic'", ImageView.class);
        target.iv_calling = Utils.findRequiredViewAsType(source, R.id.iv_calling, "field 'iv_calling'", ImageView.class);
        target.facility_name = Utils.findRequiredViewAsType(source, R.id.facility_name, "field 'facility_name'", CustomTextView.class);
        target.start_end_time = Utils.findRequiredViewAsType(source, R.id.start_end_time, "field 'start_end_time'", CustomTextView.class);
        target.booking_date = Utils.findRequiredViewAsType(source, R.id.booking_date, "field 'booking_date'", CustomTextView.class);
        target.ss_time = Utils.findRequiredViewAsType(source, R.id.ss_time, "field 'ss_time'", CustomTextView.class);
        target.end_times = Utils.findRequiredViewAsType(source, R.id.end_times, "field 'end_times'", CustomTextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MyEditView.class);
        // option_image is both a field and a click target, so it is found once, then cast and also
        // stored for unbind.
        View view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
        target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
        option_imageView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap cannot open two pickers or send two bookings.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.white_infoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'll_dateClick'");
        ll_dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_dateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.start_time, "method 'sstart_timeClick'");
        start_timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sstart_timeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time, "method 'end_timeClick'");
        end_timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.end_timeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
        rv_leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rv_leftClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "method 'tv_bookingClick'");
        tv_reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_bookingClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FacilityBookingFragment target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.facility_pic = null;
        target.iv_calling = null;
        target.facility_name = null;
        target.start_end_time = null;
        target.booking_date = null;
        target.ss_time = null;
        target.end_times = null;
        target.message = null;
        target.option_image = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the fragment.
        option_imageView.setOnClickListener(null);
        option_imageView = null;
        ll_dateView.setOnClickListener(null);
        ll_dateView = null;
        start_timeView.setOnClickListener(null);
        start_timeView = null;
        end_timeView.setOnClickListener(null);
        end_timeView = null;
        rv_leftView.setOnClickListener(null);
        rv_leftView = null;
        tv_reportView.setOnClickListener(null);
        tv_reportView = null;
    }
}

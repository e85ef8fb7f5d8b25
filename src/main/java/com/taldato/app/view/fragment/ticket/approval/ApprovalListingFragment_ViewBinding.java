/*
 * Binds the views of an approval listing screen to fields of an ApprovalListingFragment and sends
 * taps on five views to the fragment's methods through ButterKnife debouncing listeners. The
 * constructor must get a source hierarchy that contains each id it looks up, or it throws
 * IllegalStateException. Clickable views are also kept in private fields. unbind can run once: it
 * nulls the fragment's view fields and removes the five listeners, so the views stop referring to
 * the fragment.
 */
package com.taldato.app.view.fragment.ticket.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class ApprovalListingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; null after unbind, which makes a second unbind throw.
     */
    private ApprovalListingFragment target;

    /**
     * These five View fields keep the clickable views only so unbind can remove their listeners.
     */
    private View view18c;

    private View view737;

    private View view77f;

    private View viewa36;

    private View viewb48;

    public ApprovalListingFragment_ViewBinding(final ApprovalListingFragment target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", CustomTextView.class);
        // option_image calls white_infoClick here, while both detail bindings wire the same id to
        // notifycountClick. Which handler runs depends on which fragment's layout is bound.
        view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
        target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
        view18c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.white_infoClick();
            }
        });
        target.lay_search = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'lay_search'", RelativeLayout.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        // The field and the handler are both named option_search. Java keeps fields and methods in
        // separate namespaces, so target.option_search() calls the method. moreview below works
        // the same way.
        view = Utils.findRequiredView(source, R.id.option_search, "field 'option_search' and method 'option_search'");
        target.option_search = Utils.castView(view, R.id.option_search, "field 'option_search'", ImageView.class);
        view737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.option_search();
            }
        });
        target.approval_list = Utils.findRequiredViewAsType(source, R.id.approval_list, "field 'approval_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.moreview, "field 'moreview' and method 'moreview'");
        target.moreview = Utils.castView(view, R.id.moreview, "field 'moreview'", LinearLayout.class);
        view77f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreview();
            }
        });
        // rv_left and cross are bound only for clicks. The fragment has no fields for them, so
        // viewa36 and viewb48 are the only references kept here.
        view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
        viewa36 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cross, "method 'cross'");
        viewb48 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cross();
            }
        });
    }

    @Override
    public void unbind() {
        // The first call clears target, and a second call finds it null and throws.
        ApprovalListingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eight views assigned to fragment fields are reset here. The two click-only
        // views never reached the fragment.
        target.title = null;
        target.nodata = null;
        target.option_image = null;
        target.lay_search = null;
        target.edt_search = null;
        target.option_search = null;
        target.approval_list = null;
        target.moreview = null;

        // Removing each listener breaks the link from the view back to the fragment held by the
        // anonymous listener. Without it, a view that outlives the binding could still call the
        // fragment's handlers.
        view18c.setOnClickListener(null);
        view18c = null;
        view737.setOnClickListener(null);
        view737 = null;
        view77f.setOnClickListener(null);
        view77f = null;
        viewa36.setOnClickListener(null);
        viewa36 = null;
        viewb48.setOnClickListener(null);
        viewb48 = null;
    }
}

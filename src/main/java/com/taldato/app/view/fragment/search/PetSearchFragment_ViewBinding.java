/*
 * Fills the four view fields of a PetSearchFragment from the layout the fragment has just
 * inflated, and sets them back to null on unbind so the fragment no longer holds those views.
 */
package com.taldato.app.view.fragment.search;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;

public class PetSearchFragment_ViewBinding implements Unbinder {
    private PetSearchFragment target;

    public PetSearchFragment_ViewBinding(PetSearchFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw at bind time, naming the
        // field from the quoted text.
        target.rv_property_result = Utils.findRequiredViewAsType(source, R.id.rv_property_result, "field 'rv_property_result'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", MyEditView.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        PetSearchFragment target = this.target;
        // target is cleared before the fields, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_property_result = null;
        target.et_search = null;
        target.iv_search = null;
        target.nodata = null;
    }
}

/*
 * Binds and later clears the row holder's title view. The constructor looks up tvSelComplex in the
 * inflated row as a CustomTextView, and unbind nulls both the stored holder and that field so the
 * row's views are no longer referenced.
 */
package com.taldato.app.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterRuleRegulation$RecyclerViewHolder_ViewBinding implements Unbinder {
    private AdapterRuleRegulation.RecyclerViewHolder target;

    public AdapterRuleRegulation$RecyclerViewHolder_ViewBinding(AdapterRuleRegulation.RecyclerViewHolder target, View source) {
        this.target = target;
        target.tvSelComplex = Utils.findRequiredViewAsType(source, R.id.tvSelComplex, "field 'tvSelComplex'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        AdapterRuleRegulation.RecyclerViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvSelComplex = null;
    }
}

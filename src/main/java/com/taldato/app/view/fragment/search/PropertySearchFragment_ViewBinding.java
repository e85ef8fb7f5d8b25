/*
 * Connects PropertySearchFragment's four @BindView fields to the views in its inflated layout;
 * ButterKnife.bind(this, view) in the fragment finds this class by its name. The constructor looks
 * each view up by id and stores it in the matching field, and unbind sets those fields back to
 * null so the fragment no longer holds the views.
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

public class PropertySearchFragment_ViewBinding implements Unbinder {
  private PropertySearchFragment target;

  public PropertySearchFragment_ViewBinding(PropertySearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.rv_property_result = Utils.findRequiredViewAsType(source, R.id.rv_property_result, "field 'rv_property_result'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", MyEditView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    PropertySearchFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_property_result = null;
    target.et_search = null;
    target.iv_search = null;
    target.nodata = null;
  }
}

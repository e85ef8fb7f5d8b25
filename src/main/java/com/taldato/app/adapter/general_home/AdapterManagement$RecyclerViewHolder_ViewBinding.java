/*
 * Generated binding code that fills the view fields of an AdapterManagement row holder from its
 * inflated layout, and later clears them. The constructor does all lookups at once, and unbind
 * undoes them. A holder must not use its fields after unbind.
 */
package com.taldato.app.adapter.general_home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterManagement$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private AdapterManagement.RecyclerViewHolder target;

  public AdapterManagement$RecyclerViewHolder_ViewBinding(AdapterManagement.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the given class. ButterKnife
    // fails with the quoted field name if the id is absent from the layout.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", CustomTextView.class);
    target.phone_no = Utils.findRequiredViewAsType(source, R.id.phone_no, "field 'phone_no'", CustomTextView.class);
    target.tv_unit_no = Utils.findRequiredViewAsType(source, R.id.tv_unit_no, "field 'tv_unit_no'", CustomTextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", CustomTextView.class);
    // The field ll_message is bound to the layout id messages, not to an id of the same name.
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.messages, "field 'll_message'", LinearLayout.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", LinearLayout.class);
    target.ll_unitno = Utils.findRequiredViewAsType(source, R.id.ll_unitno, "field 'll_unitno'", LinearLayout.class);
    target.ll_calling = Utils.findRequiredViewAsType(source, R.id.ll_calling, "field 'll_calling'", LinearLayout.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterManagement.RecyclerViewHolder target = this.target;
    // The target is cleared before the fields, so a second call throws at once and never touches
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone_no = null;
    target.tv_unit_no = null;
    target.tv_info = null;
    target.ll_message = null;
    target.call = null;
    target.ll_unitno = null;
    target.ll_calling = null;
    target.ll_info = null;
  }
}

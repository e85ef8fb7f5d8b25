/*
 * Looks up each view that an AdapterAdditionalUser row holder needs, by id in the inflated row,
 * and stores it in the holder's fields. unbind() clears those fields again. The constructor does
 * all lookups at once, so the holder is fully populated before any bind uses it, and unbind may
 * run only once.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterAdditionalUser$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null so that a second call can be
   * detected.
   */
  private AdapterAdditionalUser.RecyclerViewHolder target;

  public AdapterAdditionalUser$RecyclerViewHolder_ViewBinding(
      AdapterAdditionalUser.RecyclerViewHolder target, View source) {
    this.target = target;

    // Every lookup searches the row root passed as source. The quoted field name is used only to
    // build the error if the id is absent or the view has a different type.
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", CustomTextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", CustomTextView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tv_resend_otp'", CustomTextView.class);
    target.namefirstletter = Utils.findRequiredViewAsType(source, R.id.namefirstletter, "field 'namefirstletter'", CustomTextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterAdditionalUser.RecyclerViewHolder target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.iv_profile = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.ll_delete = null;
    target.tv_resend_otp = null;
    target.namefirstletter = null;
    target.ll_edit = null;
    target.text_name = null;
  }
}

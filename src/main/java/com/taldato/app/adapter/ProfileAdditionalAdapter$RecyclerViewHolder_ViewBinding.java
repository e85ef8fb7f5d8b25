/*
 * Fills and later clears the view fields of a ProfileAdditionalAdapter row holder. The constructor
 * finds each of the ten views by resource ID inside the row's root view and casts it to the
 * field's type. Butter Knife's findRequiredViewAsType throws, quoting the field name, if a view is
 * absent or is of another type. unbind sets all ten fields back to null and drops the held holder.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileAdditionalAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private ProfileAdditionalAdapter.RecyclerViewHolder target;

  /**
   * Receives the holder and its inflated row; binding stops with an exception at the first
   * required view that cannot be found.
   */
  public ProfileAdditionalAdapter$RecyclerViewHolder_ViewBinding(ProfileAdditionalAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", CustomTextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", CustomTextView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.tv_resend_otp = Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'tv_resend_otp'", CustomTextView.class);
    target.namefirstletter = Utils.findRequiredViewAsType(source, R.id.namefirstletter, "field 'namefirstletter'", CustomTextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", LinearLayout.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfileAdditionalAdapter.RecyclerViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the row's views be collected even while the holder object lives
    // on.
    target.iv_profile = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.ll_delete = null;
    target.tv_resend_otp = null;
    target.namefirstletter = null;
    target.ll_edit = null;
    target.text_name = null;
    target.bottom_layout = null;
  }
}

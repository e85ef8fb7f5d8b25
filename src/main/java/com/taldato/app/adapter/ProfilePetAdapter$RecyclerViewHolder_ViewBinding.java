/*
 * Fills and later clears the eleven view fields of a ProfilePetAdapter row holder. The constructor
 * finds each view by resource ID inside the row view and casts it to the field's type. Butter
 * Knife's findRequiredViewAsType throws, naming the field, if a view is missing or is of another
 * type. unbind nulls every bound field and drops the holder reference; the holder's
 * isPictureAvailable flag is not a view and is left untouched.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfilePetAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private ProfilePetAdapter.RecyclerViewHolder target;

  /**
   * Receives the holder and its inflated row; the first view that cannot be found stops binding
   * with an exception.
   */
  public ProfilePetAdapter$RecyclerViewHolder_ViewBinding(ProfilePetAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.tv_pet_name = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tv_pet_name'", CustomTextView.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, R.id.tv_pet_breed, "field 'tv_pet_breed'", CustomTextView.class);
    target.tv_pet_gender = Utils.findRequiredViewAsType(source, R.id.tv_pet_gender, "field 'tv_pet_gender'", CustomTextView.class);
    target.tv_pet_neutered = Utils.findRequiredViewAsType(source, R.id.tv_pet_neutered, "field 'tv_pet_neutered'", CustomTextView.class);
    target.tv_pet_weight = Utils.findRequiredViewAsType(source, R.id.tv_pet_weight, "field 'tv_pet_weight'", CustomTextView.class);
    target.tv_pet_status = Utils.findRequiredViewAsType(source, R.id.tv_pet_status, "field 'tv_pet_status'", CustomTextView.class);
    target.iv_pet_image = Utils.findRequiredViewAsType(source, R.id.iv_pet_image, "field 'iv_pet_image'", CircleImageView.class);
    // iv_status is bound as a plain ImageView, unlike the circular pet photo above it.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.weight_lay = Utils.findRequiredViewAsType(source, R.id.weight_lay, "field 'weight_lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfilePetAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be collected while the holder itself may still be
    // referenced.
    target.tv_pet_name = null;
    target.tv_pet_breed = null;
    target.tv_pet_gender = null;
    target.tv_pet_neutered = null;
    target.tv_pet_weight = null;
    target.tv_pet_status = null;
    target.iv_pet_image = null;
    target.iv_status = null;
    target.ll_edit = null;
    target.ll_delete = null;
    target.weight_lay = null;
  }
}

/*
 * Connects the twelve view fields of the pet row holder to their child views in the given root,
 * and unbind sets the same twelve fields back to null. Each lookup is the required kind, which
 * fails when an id is missing or has the wrong type. The constructor runs first, and unbind can
 * run only once, since it clears the target and a second call then throws.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterPetlisting$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterPetlisting.RecyclerViewHolder target;

  public AdapterPetlisting$RecyclerViewHolder_ViewBinding(AdapterPetlisting.RecyclerViewHolder target, View source) {
    this.target = target;

    // The seven text fields come first, and each is bound as the app's custom text view type.
    target.tv_pet_name = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tv_pet_name'", CustomTextView.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, R.id.tv_pet_breed, "field 'tv_pet_breed'", CustomTextView.class);
    target.tv_pet_gender = Utils.findRequiredViewAsType(source, R.id.tv_pet_gender, "field 'tv_pet_gender'", CustomTextView.class);
    target.tv_pet_neutered = Utils.findRequiredViewAsType(source, R.id.tv_pet_neutered, "field 'tv_pet_neutered'", CustomTextView.class);
    target.tv_pet_weight = Utils.findRequiredViewAsType(source, R.id.tv_pet_weight, "field 'tv_pet_weight'", CustomTextView.class);
    target.tv_pet_status = Utils.findRequiredViewAsType(source, R.id.tv_pet_status, "field 'tv_pet_status'", CustomTextView.class);
    target.tv_pet_identification = Utils.findRequiredViewAsType(source, R.id.tv_pet_identification, "field 'tv_pet_identification'", CustomTextView.class);
    // The pet photo must be a circular image view in the layout, otherwise the typed lookup fails.
    target.iv_pet_image = Utils.findRequiredViewAsType(source, R.id.iv_pet_image, "field 'iv_pet_image'", CircleImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.ll_identification = Utils.findRequiredViewAsType(source, R.id.ll_identification, "field 'll_identification'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdapterPetlisting.RecyclerViewHolder target = this.target;
    // Throwing here rather than returning makes a double unbind show up immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so the holder no longer keeps references to
    // the row's views.
    target.tv_pet_name = null;
    target.tv_pet_breed = null;
    target.tv_pet_gender = null;
    target.tv_pet_neutered = null;
    target.tv_pet_weight = null;
    target.tv_pet_status = null;
    target.tv_pet_identification = null;
    target.iv_pet_image = null;
    target.iv_status = null;
    target.ll_edit = null;
    target.ll_delete = null;
    target.ll_identification = null;
  }
}

/*
 * Connects AddPetActivity's form views (title, pet image, text inputs, radio groups and their
 * buttons, the add text, the progress bar and the image row) to views found by id under a source
 * view. It also sends clicks on three views to the activity's onClick, rv_leftClick and
 * tv_addpetClick. The constructor must finish before the activity reads any bound field. unbind
 * nulls every field it set and detaches each listener it added, and it can be called only once.
 */
package com.taldato.app.view.activity.pet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddPetActivity_ViewBinding implements Unbinder {
  private AddPetActivity target;

  private View llPetInfoAddImageView;

  private View rvLeftView;

  private View tvAddpetView;

  /**
   * Looks views up under the decor view, so setContentView must already have run.
   */
  public AddPetActivity_ViewBinding(AddPetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPetActivity_ViewBinding(final AddPetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted text
    // names the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.civ_pet_image = Utils.findRequiredViewAsType(source, R.id.civ_pet_image, "field 'civ_pet_image'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tv_pet_breed = Utils.findRequiredViewAsType(source, R.id.tv_pet_breed, "field 'tv_pet_breed'", EditText.class);
    target.gendergroup = Utils.findRequiredViewAsType(source, R.id.gendergroup, "field 'gendergroup'", RadioGroup.class);
    target.group_terms = Utils.findRequiredViewAsType(source, R.id.group_terms, "field 'group_terms'", RadioGroup.class);
    target.neutered = Utils.findRequiredViewAsType(source, R.id.neutered, "field 'neutered'", RadioGroup.class);
    target.identification = Utils.findRequiredViewAsType(source, R.id.identification, "field 'identification'", RadioGroup.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
    target.check_terms = Utils.findRequiredViewAsType(source, R.id.check_terms, "field 'check_terms'", RadioButton.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    target.identification_yes = Utils.findRequiredViewAsType(source, R.id.identification_yes, "field 'identification_yes'", RadioButton.class);
    target.identification_no = Utils.findRequiredViewAsType(source, R.id.identification_no, "field 'identification_no'", RadioButton.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", CustomTextView.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // ll_pet_info_add_image is both a field and a click target, so it is found once as a plain
    // View, cast for the field, and kept in llPetInfoAddImageView so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source, R.id.ll_pet_info_add_image, "field 'll_pet_info_add_image' and method 'onClick'");
    target.ll_pet_info_add_image = Utils.castView(view, R.id.ll_pet_info_add_image, "field 'll_pet_info_add_image'", LinearLayout.class);
    llPetInfoAddImageView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // rv_left and tv_addpet have no field in the activity, so only their View is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addpet, "method 'tv_addpetClick'");
    tvAddpetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_addpetClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddPetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above.
    this.target = null;

    target.title = null;
    target.civ_pet_image = null;
    target.name = null;
    target.tv_pet_breed = null;
    target.gendergroup = null;
    target.group_terms = null;
    target.neutered = null;
    target.identification = null;
    target.male = null;
    target.check_terms = null;
    target.yes = null;
    target.no = null;
    target.identification_yes = null;
    target.identification_no = null;
    target.add = null;
    target.female = null;
    target.progress = null;
    target.ll_pet_info_add_image = null;

    // The listeners can still be removed after the activity's fields are nulled because this class
    // keeps its own references to the clickable views.
    llPetInfoAddImageView.setOnClickListener(null);
    llPetInfoAddImageView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    tvAddpetView.setOnClickListener(null);
    tvAddpetView = null;
  }
}

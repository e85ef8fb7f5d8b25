/*
 * Binds PetInformationActivity's title, empty-state views, pet list and info icon by id, and sends
 * clicks on the info icon, rv_left and tv_addpet to white_infoClick, rv_leftClick and
 * tv_addpetClick. The activity calls ButterKnife.bind after setContentView, which these lookups
 * need. unbind clears the fields and listeners and works once.
 */
package com.taldato.app.view.activity.pet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class PetInformationActivity_ViewBinding implements Unbinder {
  private PetInformationActivity target;

  private View optionImageView;

  private View rvLeftView;

  private View tvAddpetView;

  public PetInformationActivity_ViewBinding(PetInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetInformationActivity_ViewBinding(final PetInformationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.pet_content = Utils.findRequiredViewAsType(source, R.id.pet_content, "field 'pet_content'", CustomTextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // option_image is both a field and a click target, so one lookup serves both and the View is
    // kept for unbind.
    View view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageView = view;
    // A repeat click that arrives before the first is handled is ignored, so the info document
    // opens once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    target.pet_list = Utils.findRequiredViewAsType(source, R.id.pet_list, "field 'pet_list'", RecyclerView.class);
    // rv_left and tv_addpet are click targets only, so just their Views are kept for detaching
    // later.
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
    PetInformationActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pet_content = null;
    target.ll_no_data = null;
    target.option_image = null;
    target.pet_list = null;

    // Removing each listener drops its hold on the activity after the fields above are cleared.
    optionImageView.setOnClickListener(null);
    optionImageView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    tvAddpetView.setOnClickListener(null);
    tvAddpetView = null;
  }
}

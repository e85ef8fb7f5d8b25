/*
 * Connects SearchActivity's view fields and tap handlers to views found under a root view, and
 * removes that wiring on unbind. The one-argument constructor uses the activity window's decor
 * view as that root. The two-argument constructor finds each required view and casts it to the
 * field's type. For each tappable view it also keeps a reference and installs a debouncing
 * listener that calls the matching activity method. unbind can run once: it nulls the activity's
 * fields and then removes every listener it installed.
 */
package com.taldato.app.view.activity.search;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already released.
   */
  private SearchActivity target;

  /**
   * Each of these fields keeps a tappable view so unbind can remove its listener. The back-arrow
   * view is kept only for this purpose, since the activity has no field for it.
   */
  private View view2131362489;

  private View view2131362485;

  private View view2131362498;

  private View view2131362486;

  private View view2131362731;

  private View view2131362941;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is missing or the view
    // has the wrong type. Layout changes therefore surface here at bind time instead of as later
    // null dereferences.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_property, "field 'iv_property' and method 'clickProperty'");
    target.iv_property = Utils.castView(view, R.id.iv_property, "field 'iv_property'", CircleImageView.class);
    view2131362489 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // does not add two fragments at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_people, "field 'iv_people' and method 'clickiv_people'");
    target.iv_people = Utils.castView(view, R.id.iv_people, "field 'iv_people'", CircleImageView.class);
    view2131362485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickiv_people();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vehicle, "field 'iv_vehicle' and method 'clickiv_vehicle'");
    target.iv_vehicle = Utils.castView(view, R.id.iv_vehicle, "field 'iv_vehicle'", CircleImageView.class);
    view2131362498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickiv_vehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pet, "field 'iv_pet' and method 'clickiv_pet'");
    target.iv_pet = Utils.castView(view, R.id.iv_pet, "field 'iv_pet'", CircleImageView.class);
    view2131362486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickiv_pet();
      }
    });
    target.property = Utils.findRequiredViewAsType(source, R.id.property, "field 'property'", CustomTextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", CustomTextView.class);
    target.vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle, "field 'vehicle'", CustomTextView.class);
    target.pet = Utils.findRequiredViewAsType(source, R.id.pet, "field 'pet'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view2131362731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // The back arrow has a handler but no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view2131362941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv_property = null;
    target.iv_people = null;
    target.iv_vehicle = null;
    target.iv_pet = null;
    target.property = null;
    target.people = null;
    target.vehicle = null;
    target.pet = null;
    target.option_image = null;

    // Detaching the listeners stops the released views from calling back into the activity.
    view2131362489.setOnClickListener(null);
    view2131362489 = null;
    view2131362485.setOnClickListener(null);
    view2131362485 = null;
    view2131362498.setOnClickListener(null);
    view2131362498 = null;
    view2131362486.setOnClickListener(null);
    view2131362486 = null;
    view2131362731.setOnClickListener(null);
    view2131362731 = null;
    view2131362941.setOnClickListener(null);
    view2131362941 = null;
  }
}

package com.taldato.app.view.activity.loginsignup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

/**
 * Wires the add-pet screen's two walkthrough buttons to addPets and addLater. No view fields are
 * injected.
 */
public class ActivityAddPetSliderActivity_ViewBinding implements Unbinder {
  private ActivityAddPetSliderActivity target;

  private View view7f0a05a6;

  private View view7f0a05c1;

  public ActivityAddPetSliderActivity_ViewBinding(ActivityAddPetSliderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAddPetSliderActivity_ViewBinding(final ActivityAddPetSliderActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_add_pets is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_add_pets, "method 'addPets'");
    view7f0a05a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPets();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_later, "method 'addLater'");
    view7f0a05c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLater();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAddPetSliderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the listeners are cleared, since no fields were bound on the target.
    view7f0a05a6.setOnClickListener(null);
    view7f0a05a6 = null;
    view7f0a05c1.setOnClickListener(null);
    view7f0a05c1 = null;
  }
}

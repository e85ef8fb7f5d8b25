/*
 * Connects ActivityImageSlider's pager, title and option icon to views in its window. Clicks on
 * option_image and rv_left go to onOptionImageClick and rv_leftClick through debouncing listeners.
 * rv_left is looked up only for its listener, so no activity field holds it. unbind nulls the
 * three fields, detaches both listeners and throws IllegalStateException if called again.
 */
package com.taldato.app.view.activity.ticket;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class ActivityImageSlider_ViewBinding implements Unbinder {
  private ActivityImageSlider target;

  private View optionImageView;

  private View rvLeftView;

  /**
   * The one-argument form searches the activity's whole decor view.
   */
  public ActivityImageSlider_ViewBinding(ActivityImageSlider target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityImageSlider_ViewBinding(final ActivityImageSlider target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'topTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'optionImage' and method 'onOptionImageClick'");
    target.optionImage = Utils.castView(view, R.id.option_image, "field 'optionImage'", ImageView.class);
    optionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionImageClick();
      }
    });
    // Kept only in rvLeftView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityImageSlider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mPager = null;
    target.topTitle = null;
    target.optionImage = null;

    optionImageView.setOnClickListener(null);
    optionImageView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}

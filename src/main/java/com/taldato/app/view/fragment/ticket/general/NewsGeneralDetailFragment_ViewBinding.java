/*
 * Connects the fragment's views and click handlers for ButterKnife. The constructor looks up each
 * required view by id in the inflated layout and stores it in the fragment's field. It also sets
 * listeners so that taps on audiance, option_image and rv_left call audianceClick,
 * notifyCountClick and rv_leftClick. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once.
 */
package com.taldato.app.view.fragment.ticket.general;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the target and the three clickable views, so that unbind can remove their listeners later.
 */
public class NewsGeneralDetailFragment_ViewBinding implements Unbinder {
  private NewsGeneralDetailFragment target;

  private View audianceView;

  private View rvLeftView;

  private View optionImageView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from the layout. The
   * description string names the field or method in that error.
   */
  public NewsGeneralDetailFragment_ViewBinding(final NewsGeneralDetailFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.detail_layout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detail_layout'", LinearLayout.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", CustomTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // audiance is both a field and a click source, so the view is found once, then cast and also
    // stored for unbinding.
    view = Utils.findRequiredView(source, R.id.audiance, "field 'audiance' and method 'audianceClick'");
    target.audiance = Utils.castView(view, R.id.audiance, "field 'audiance'", CustomTextView.class);
    audianceView = view;
    // DebouncingOnClickListener is ButterKnife's listener that ignores rapid repeat taps, so each
    // tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audianceClick();
      }
    });
    target.audiancetitle = Utils.findRequiredViewAsType(source, R.id.audiancetitle, "field 'audiancetitle'", CustomTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'notifyCountClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifyCountClick();
      }
    });
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
    // rv_left has no field in the fragment; it is looked up only to receive the back-navigation
    // click.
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
    NewsGeneralDetailFragment target = this.target;
    // A second call throws IllegalStateException, because target is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.detail_layout = null;
    target.titles = null;
    target.date = null;
    target.description = null;
    target.audiance = null;
    target.audiancetitle = null;
    target.pager = null;
    target.option_image = null;
    target.tabDots = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment after
    // unbinding.
    audianceView.setOnClickListener(null);
    audianceView = null;
    optionImageView.setOnClickListener(null);
    optionImageView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}

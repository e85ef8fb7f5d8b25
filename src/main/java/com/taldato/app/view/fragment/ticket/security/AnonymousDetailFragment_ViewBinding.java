/*
 * Wires an AnonymousDetailFragment to its inflated layout. The constructor looks up each required
 * view under source and stores it in the fragment's fields. It also attaches debounced click
 * listeners that forward taps on option_image, option_search, tv_viewprofile and rv_left to the
 * fragment's handler methods. Those four clickable views are also kept in this object's own fields
 * so that unbind can later detach their listeners. unbind may run at most once after construction;
 * it nulls the fragment's view fields and clears the listeners.
 */
package com.taldato.app.view.fragment.ticket.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public class AnonymousDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null in unbind, which is how a second unbind call is
   * detected.
   */
  private AnonymousDetailFragment target;

  /**
   * Views that received click listeners, held so unbind can clear them; rv_left has no matching
   * field on the fragment, so its only reference lives here.
   */
  private View view7f0a06c5;

  private View view7f0a0637;

  private View view7f0a0704;

  private View view7f0a032f;

  /**
   * target is final because each anonymous listener captures it and calls its handler later, on
   * click. A missing id or a view of the wrong class makes the ButterKnife Utils lookups throw
   * IllegalStateException, naming the field or method from the description string, so the layout
   * and these ids must stay in step.
   */
  public AnonymousDetailFragment_ViewBinding(final AnonymousDetailFragment target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
    target.priority = Utils.findRequiredViewAsType(source, R.id.priority, "field 'priority'", CustomTextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", CustomTextView.class);
    target.refrence = Utils.findRequiredViewAsType(source, R.id.refrence, "field 'refrence'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", CustomTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.sendby = Utils.findRequiredViewAsType(source, R.id.sendby, "field 'sendby'", CustomTextView.class);
    target.detail_layout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detail_layout'", LinearLayout.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // instance gets both the field and the listener; the description names both uses so a failure
    // message points at either.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'option_imageClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f0a06c5 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable step,
    // posted on the main thread, has run; its guard flag is shared by all such listeners, so a tap
    // on one bound view briefly blocks taps on the others too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option_imageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_search, "field 'option_search' and method 'onCautionClick'");
    target.option_search = Utils.castView(view, R.id.option_search, "field 'option_search'", ImageView.class);
    view7f0a0637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCautionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viewprofile, "field 'tv_viewprofile' and method 'tv_viewprofileClick'");
    target.tv_viewprofile = Utils.castView(view, R.id.tv_viewprofile, "field 'tv_viewprofile'", RelativeLayout.class);
    view7f0a0704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_viewprofileClick();
      }
    });
    // rv_left only needs a handler, so it is neither cast nor stored on the fragment.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target before clearing the field so the rest of the method can still reach the
    // fragment while this binder already reads as unbound; a second call finds null and throws.
    AnonymousDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabDots = null;
    target.priority = null;
    target.datetime = null;
    target.refrence = null;
    target.description = null;
    target.iv_location = null;
    target.types = null;
    target.title = null;
    target.sendby = null;
    target.detail_layout = null;
    target.option_image = null;
    target.option_search = null;
    target.tv_viewprofile = null;

    // Removing the listeners drops the anonymous instances, each of which holds the fragment, so
    // views that outlive this binding no longer keep the fragment reachable through them.
    view7f0a06c5.setOnClickListener(null);
    view7f0a06c5 = null;
    view7f0a0637.setOnClickListener(null);
    view7f0a0637 = null;
    view7f0a0704.setOnClickListener(null);
    view7f0a0704 = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
  }
}

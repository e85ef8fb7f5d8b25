/*
 * Wires the insurance detail fragment's fields and click handlers to views in an inflated layout,
 * and later releases them. The constructor looks up each view by resource id in the source view,
 * stores it on the target fragment, and attaches click listeners that forward to the fragment's
 * handler methods. unbind reverses this: it clears the fragment's fields, removes every listener
 * it attached, and drops its own references. The constructor must run before unbind, and unbind
 * may run only once per instance.
 */
package com.taldato.app.view.fragment.ticket.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public class InsuranceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private InsuranceDetailFragment target;

  /**
   * Views that got a click listener are kept in fields like this one so unbind can remove the same
   * listeners later.
   */
  private View viewProfileView;

  private View approveView;

  private View rejectView;

  private View markAsImptView;

  private View optionImageView;

  private View rvLeftView;

  private View commentLayoutView;

  /**
   * Every lookup uses the required variants, so a missing id or a view of the wrong type makes the
   * constructor throw. No binding is left half done silently. The description string is used in
   * that error message.
   */
  public InsuranceDetailFragment_ViewBinding(final InsuranceDetailFragment target, View source) {
    this.target = target;

    View view;
    target.priority = Utils.findRequiredViewAsType(source, R.id.priority, "field 'priority'", CustomTextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", CustomTextView.class);
    target.refrence = Utils.findRequiredViewAsType(source, R.id.refrence, "field 'refrence'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    target.currentstatus = Utils.findRequiredViewAsType(source, R.id.currentstatus, "field 'currentstatus'", CustomTextView.class);
    target.sendby = Utils.findRequiredViewAsType(source, R.id.sendby, "field 'sendby'", CustomTextView.class);
    target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", CustomTextView.class);
    target.commentslist = Utils.findRequiredViewAsType(source, R.id.commentslist, "field 'commentslist'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.statusimage = Utils.findRequiredViewAsType(source, R.id.statusimage, "field 'statusimage'", ImageView.class);
    target.detail_layout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detail_layout'", LinearLayout.class);
    target.layout_buttons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layout_buttons'", LinearLayout.class);
    // For views that are both a field and a click source, the view is found once, cast and stored
    // on the fragment, and then reused as the listener target.
    view = Utils.findRequiredView(source, R.id.tv_viewprofile, "field 'tv_viewprofile' and method 'tv_viewprofileClick'");
    target.tv_viewprofile = Utils.castView(view, R.id.tv_viewprofile, "field 'tv_viewprofile'", RelativeLayout.class);
    viewProfileView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one has been
    // handled. This keeps a fast double tap from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_viewprofileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tv_approve' and method 'tv_approveClick'");
    target.tv_approve = Utils.castView(view, R.id.tv_approve, "field 'tv_approve'", RelativeLayout.class);
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_approveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'rejectClick'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", RelativeLayout.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_as_impt, "field 'mark_as_impt' and method 'mark_as_imptClick'");
    target.mark_as_impt = Utils.castView(view, R.id.mark_as_impt, "field 'mark_as_impt'", RelativeLayout.class);
    markAsImptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mark_as_imptClick();
      }
    });
    target.statuslayout = Utils.findRequiredViewAsType(source, R.id.statuslayout, "field 'statuslayout'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
    // Bound as a plain View, so no cast is applied.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.sendcomment = Utils.findRequiredViewAsType(source, R.id.sendcomment, "field 'sendcomment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'notifycountClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifycountClick();
      }
    });
    target.s_image = Utils.findRequiredViewAsType(source, R.id.s_image, "field 's_image'", ImageView.class);
    target.userstatus = Utils.findRequiredViewAsType(source, R.id.userstatus, "field 'userstatus'", CustomTextView.class);
    target.action_by_user = Utils.findRequiredViewAsType(source, R.id.action_by_user, "field 'action_by_user'", LinearLayout.class);
    target.updatedOnTxt = Utils.findRequiredViewAsType(source, R.id.updatedOnTxt, "field 'updatedOnTxt'", CustomTextView.class);
    // rv_left is only a click source and has no field on the fragment. It is still kept locally so
    // its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    // comment_layout likewise exists here only to forward taps to comment_layoutClick.
    view = Utils.findRequiredView(source, R.id.comment_layout, "method 'comment_layoutClick'");
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment_layoutClick();
      }
    });
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because target is already null from
   * the first call.
   */
  @Override
  public void unbind() {
    InsuranceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's views are, so the bindings count as released from
    // this point on.
    this.target = null;

    target.priority = null;
    target.datetime = null;
    target.refrence = null;
    target.description = null;
    target.currentstatus = null;
    target.sendby = null;
    target.types = null;
    target.commentslist = null;
    target.title = null;
    target.statusimage = null;
    target.detail_layout = null;
    target.layout_buttons = null;
    target.tv_viewprofile = null;
    target.tv_approve = null;
    target.reject = null;
    target.mark_as_impt = null;
    target.statuslayout = null;
    target.pager = null;
    target.tabDots = null;
    target.view_status = null;
    target.sendcomment = null;
    target.option_image = null;
    target.s_image = null;
    target.userstatus = null;
    target.action_by_user = null;
    target.updatedOnTxt = null;

    // Removing the listeners matters because each anonymous listener holds the fragment. Leaving
    // them attached would keep the fragment reachable through the views.
    viewProfileView.setOnClickListener(null);
    viewProfileView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    markAsImptView.setOnClickListener(null);
    markAsImptView = null;
    optionImageView.setOnClickListener(null);
    optionImageView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
  }
}

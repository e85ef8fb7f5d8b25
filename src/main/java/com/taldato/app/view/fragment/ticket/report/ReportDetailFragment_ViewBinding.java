/*
 * Looks up the views of a report detail screen in a root view and assigns 29 of them to fields of
 * the fragment. It also sends clicks on eight views to the fragment's handler methods. The
 * constructor finds each id once, casts where a type is given, and installs debouncing click
 * listeners. Each clicked view is also saved in a field of its own here. unbind must follow the
 * constructor and may run only once. It nulls every fragment field assigned above, then removes
 * each saved listener and drops the saved views.
 */
package com.taldato.app.view.fragment.ticket.report;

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

public class ReportDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. A null value marks bindings that were already cleared.
   */
  private ReportDetailFragment target;

  /**
   * These saved views exist so unbind can detach the same listener objects later without another
   * lookup.
   */
  private View viewBtnForward;

  private View viewOptionImage;

  private View viewMarkasread;

  private View viewMarkAsResolved;

  private View viewMarkAsImpts;

  private View viewTvViewprofile;

  private View viewRvLeft;

  private View viewCommentLayout;

  public ReportDetailFragment_ViewBinding(final ReportDetailFragment target, View source) {
    this.target = target;

    // Holds each uncast view found for a click binding, before it is cast for the field and saved.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description, if the id is
    // missing from source or the view is not of the requested class.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.detail_layout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detail_layout'", LinearLayout.class);
    target.mapImageLay = Utils.findRequiredViewAsType(source, R.id.mapImageLay, "field 'mapImageLay'", LinearLayout.class);
    target.priority = Utils.findRequiredViewAsType(source, R.id.priority, "field 'priority'", CustomTextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", CustomTextView.class);
    target.refrence = Utils.findRequiredViewAsType(source, R.id.refrence, "field 'refrence'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    target.currentstatus = Utils.findRequiredViewAsType(source, R.id.currentstatus, "field 'currentstatus'", CustomTextView.class);
    target.sendby = Utils.findRequiredViewAsType(source, R.id.sendby, "field 'sendby'", CustomTextView.class);
    target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", CustomTextView.class);
    target.sendcomment = Utils.findRequiredViewAsType(source, R.id.sendcomment, "field 'sendcomment'", RelativeLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.commentslist = Utils.findRequiredViewAsType(source, R.id.commentslist, "field 'commentslist'", RecyclerView.class);
    target.button_layouts = Utils.findRequiredViewAsType(source, R.id.button_layouts, "field 'button_layouts'", LinearLayout.class);
    target.statuslayout = Utils.findRequiredViewAsType(source, R.id.statuslayout, "field 'statuslayout'", LinearLayout.class);
    // castView checks the found view against RelativeLayout and throws, naming the field, if it
    // has another type.
    view = Utils.findRequiredView(source, R.id.tv_viewprofile, "field 'tv_viewprofile' and method 'tv_viewprofileClick'");
    target.tv_viewprofile = Utils.castView(view, R.id.tv_viewprofile, "field 'tv_viewprofile'", RelativeLayout.class);
    viewTvViewprofile = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so
    // rapid taps run tv_viewprofileClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_viewprofileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.markasread, "field 'markasread' and method 'markasreadClick'");
    target.markasread = Utils.castView(view, R.id.markasread, "field 'markasread'", RelativeLayout.class);
    viewMarkasread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markasreadClick();
      }
    });
    // A click on option_image runs notifycountClick. The handler is chosen by this binding, not by
    // matching the field name.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'notifycountClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    viewOptionImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifycountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_as_impts, "field 'mark_as_impts' and method 'mark_as_imptsClick'");
    target.mark_as_impts = Utils.castView(view, R.id.mark_as_impts, "field 'mark_as_impts'", RelativeLayout.class);
    viewMarkAsImpts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mark_as_imptsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_as_Resolved, "field 'mark_as_Resolved' and method 'mark_as_ResolvedClick'");
    target.mark_as_Resolved = Utils.castView(view, R.id.mark_as_Resolved, "field 'mark_as_Resolved'", RelativeLayout.class);
    viewMarkAsResolved = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mark_as_ResolvedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forward, "field 'btn_forward' and method 'btn_forwardClick'");
    target.btn_forward = Utils.castView(view, R.id.btn_forward, "field 'btn_forward'", RelativeLayout.class);
    viewBtnForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_forwardClick();
      }
    });
    // view_status is taken as a plain View without a cast, so a view of any type with this id is
    // accepted.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.statusimage = Utils.findRequiredViewAsType(source, R.id.statusimage, "field 'statusimage'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
    target.s_image = Utils.findRequiredViewAsType(source, R.id.s_image, "field 's_image'", ImageView.class);
    target.userstatus = Utils.findRequiredViewAsType(source, R.id.userstatus, "field 'userstatus'", CustomTextView.class);
    target.updatedOnTxt = Utils.findRequiredViewAsType(source, R.id.updatedOnTxt, "field 'updatedOnTxt'", CustomTextView.class);
    target.action_by_user = Utils.findRequiredViewAsType(source, R.id.action_by_user, "field 'action_by_user'", LinearLayout.class);
    // rv_left and comment_layout bind handlers only. The fragment has no fields for them, so their
    // views are reachable only through viewRvLeft and viewCommentLayout.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    viewRvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout, "method 'comment_layoutClick'");
    viewCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment_layoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportDetailFragment target = this.target;
    // Throwing here keeps a second call from reaching listener fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below so that any later call trips the check above.
    this.target = null;

    // One reset for each of the 29 fields the constructor assigns. A field added to the
    // constructor needs a matching reset here, or the fragment keeps a reference to a stale view.
    target.title = null;
    target.detail_layout = null;
    target.mapImageLay = null;
    target.priority = null;
    target.datetime = null;
    target.refrence = null;
    target.description = null;
    target.currentstatus = null;
    target.sendby = null;
    target.types = null;
    target.sendcomment = null;
    target.location = null;
    target.commentslist = null;
    target.button_layouts = null;
    target.statuslayout = null;
    target.tv_viewprofile = null;
    target.markasread = null;
    target.option_image = null;
    target.mark_as_impts = null;
    target.mark_as_Resolved = null;
    target.btn_forward = null;
    target.view_status = null;
    target.statusimage = null;
    target.pager = null;
    target.tabDots = null;
    target.s_image = null;
    target.userstatus = null;
    target.updatedOnTxt = null;
    target.action_by_user = null;

    // Every saved view loses its listener. Each anonymous listener captures target, so a listener
    // left in place would keep the fragment reachable from the view.
    viewTvViewprofile.setOnClickListener(null);
    viewTvViewprofile = null;
    viewMarkasread.setOnClickListener(null);
    viewMarkasread = null;
    viewOptionImage.setOnClickListener(null);
    viewOptionImage = null;
    viewMarkAsImpts.setOnClickListener(null);
    viewMarkAsImpts = null;
    viewMarkAsResolved.setOnClickListener(null);
    viewMarkAsResolved = null;
    viewBtnForward.setOnClickListener(null);
    viewBtnForward = null;
    viewRvLeft.setOnClickListener(null);
    viewRvLeft = null;
    viewCommentLayout.setOnClickListener(null);
    viewCommentLayout = null;
  }
}

/*
 * Butter Knife view binding for ForumDetailFragment. The constructor looks up each required view
 * in the source layout and stores it in the fragment's fields. It also attaches debounced click
 * listeners that call the fragment's handler methods. The four clickable views are kept here only
 * so unbind() can detach their listeners. unbind() nulls the fragment's view fields and may run
 * just once.
 */
package com.taldato.app.view.fragment.forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.taldato.app.R;

/**
 * Binds ForumDetailFragment's detail views and wires its audience, back, option and comment click
 * targets; unbind() undoes both.
 */
public class ForumDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), and a second unbind() call is rejected on that
   * basis.
   */
  private ForumDetailFragment target;

  private View tvAudienceView;

  /**
   * This view has a click handler but no field on the fragment, so this reference is the only one
   * that can clear it.
   */
  private View rvLeftClickView;

  private View optionImageView;

  private View sendcommentView;

  @UiThread
  public ForumDetailFragment_ViewBinding(final ForumDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.audiance_title = Utils.findRequiredViewAsType(source, R.id.audiance_title, "field 'audiance_title'", AppCompatTextView.class);
    // One lookup serves both the field and the click handler, and the text names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_audience, "field 'tv_audience' and method 'selected_audiance'");
    target.tv_audience = Utils.castView(view, R.id.tv_audience, "field 'tv_audience'", AppCompatTextView.class);
    tvAudienceView = view;
    // The debouncing listener drops a repeat click that arrives while one is still being handled,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected_audiance();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
    target.commentslist = Utils.findRequiredViewAsType(source, R.id.commentslist, "field 'commentslist'", RecyclerView.class);
    target.titlee = Utils.findRequiredViewAsType(source, R.id.titlee, "field 'titlee'", AppCompatTextView.class);
    target.closedBy = Utils.findRequiredViewAsType(source, R.id.closedBy, "field 'closedBy'", AppCompatTextView.class);
    target.discussion = Utils.findRequiredViewAsType(source, R.id.discussion, "field 'discussion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sendcomment, "field 'sendcomment' and method 'onCommentClick'");
    target.sendcomment = Utils.castView(view, R.id.sendcomment, "field 'sendcomment'", RelativeLayout.class);
    sendcommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'onOptionClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick();
      }
    });
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", NestedScrollView.class);
    // Only the handler is bound here, since the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.rv_leftClick, "method 'rv_leftClick'");
    rvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForumDetailFragment target = this.target;
    // Clearing target first makes any second call fail here, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view hierarchy.
    target.date = null;
    target.description = null;
    target.pager = null;
    target.audiance_title = null;
    target.tv_audience = null;
    target.title = null;
    target.userName = null;
    target.commentslist = null;
    target.titlee = null;
    target.closedBy = null;
    target.discussion = null;
    target.sendcomment = null;
    target.option_image = null;
    target.tabDots = null;
    target.lay1 = null;

    // Listeners are removed so the views no longer hold the anonymous classes that point back at
    // the fragment.
    tvAudienceView.setOnClickListener(null);
    tvAudienceView = null;
    rvLeftClickView.setOnClickListener(null);
    rvLeftClickView = null;
    optionImageView.setOnClickListener(null);
    optionImageView = null;
    sendcommentView.setOnClickListener(null);
    sendcommentView = null;
  }
}

/*
 * Binds a VotingDetailFragment to its layout. The constructor fills seventeen view fields,
 * including a ViewPager with a TabLayout dots strip, a hellocharts PieChartView and two
 * RecyclerViews. It attaches debounced click listeners that send taps on selected_audiance,
 * tv_submitvote, option_image and rv_left to the fragment. Those four views are also held here so
 * unbind can detach their listeners. unbind nulls the fragment's fields and may run only once
 * after construction.
 */
package com.taldato.app.view.fragment.ticket.voting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.google.android.material.tabs.TabLayout;

import lecho.lib.hellocharts.view.PieChartView;

public class VotingDetailFragment_ViewBinding implements Unbinder {
  private VotingDetailFragment target;

  private View view7f0a03d2;

  private View view7f0a0716;

  private View view7f0a06c5;

  private View view7f0a032f;

  /**
   * Lookups run in order, and the first missing or mistyped view throws IllegalStateException. At
   * that point the fields set before it stay filled, and listeners stay attached to earlier
   * clickable views.
   */
  public VotingDetailFragment_ViewBinding(final VotingDetailFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // description is typed as TextView here, unlike the CustomTextView fields around it, so the
    // layout view only needs to be some TextView.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", CustomTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CustomTextView.class);
    target.pleasevotes = Utils.findRequiredViewAsType(source, R.id.pleasevotes, "field 'pleasevotes'", CustomTextView.class);
    // selected_audiance is both stored and clickable; the cast to CustomTextView runs before the
    // listener is set, so a wrong type throws before any handler is attached.
    view = Utils.findRequiredView(source, R.id.selected_audiance, "field 'selected_audiance' and method 'selected_audiance'");
    target.selected_audiance = Utils.castView(view, R.id.selected_audiance, "field 'selected_audiance'", CustomTextView.class);
    view7f0a03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected_audiance();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submitvote, "field 'tv_submitvote' and method 'tv_submitvote'");
    // tv_submitvote is a RelativeLayout, so the whole layout receives the click that reaches
    // tv_submitvote() on the fragment.
    target.tv_submitvote = Utils.castView(view, R.id.tv_submitvote, "field 'tv_submitvote'", RelativeLayout.class);
    view7f0a0716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submitvote();
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'onOptionClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f0a06c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClick();
      }
    });
    target.voting_layout = Utils.findRequiredViewAsType(source, R.id.voting_layout, "field 'voting_layout'", LinearLayout.class);
    target.lstVotes = Utils.findRequiredViewAsType(source, R.id.lstVotes, "field 'lstVotes'", RecyclerView.class);
    target.ll_voting = Utils.findRequiredViewAsType(source, R.id.ll_voting, "field 'll_voting'", LinearLayout.class);
    target.layout_thankx = Utils.findRequiredViewAsType(source, R.id.layout_thankx, "field 'layout_thankx'", LinearLayout.class);
    // The field pieChartView is filled from the view with id chart, so the field name and the id
    // differ; the error text uses the field name.
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'pieChartView'", PieChartView.class);
    target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chartLayout, "field 'chartLayout'", LinearLayout.class);
    // votingList comes from voting_list, a RecyclerView separate from lstVotes.
    target.votingList = Utils.findRequiredViewAsType(source, R.id.voting_list, "field 'votingList'", RecyclerView.class);
    // rv_left calls rv_leftClick on this fragment and has no field there, so view7f0a032f is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call sees target already null and throws.
    VotingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.subtitle = null;
    target.date = null;
    target.pleasevotes = null;
    target.selected_audiance = null;
    target.tv_submitvote = null;
    target.pager = null;
    target.tabDots = null;
    target.option_image = null;
    target.voting_layout = null;
    target.lstVotes = null;
    target.ll_voting = null;
    target.layout_thankx = null;
    target.pieChartView = null;
    target.chartLayout = null;
    target.votingList = null;

    // Each cleared listener held the fragment through its captured target, so removing them breaks
    // that reference from the views.
    view7f0a03d2.setOnClickListener(null);
    view7f0a03d2 = null;
    view7f0a0716.setOnClickListener(null);
    view7f0a0716 = null;
    view7f0a06c5.setOnClickListener(null);
    view7f0a06c5 = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
  }
}

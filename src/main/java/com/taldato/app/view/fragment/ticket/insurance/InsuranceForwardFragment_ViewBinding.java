/*
 * Binds an InsuranceForwardFragment to its inflated layout with ButterKnife. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the fragment, and
 * attaches debounced click listeners that forward taps on the submit, yes, no and back views to
 * the fragment's methods. The four clicked views are also kept here so that unbind can detach
 * their listeners. unbind clears every field the constructor set and may run only once.
 */
package com.taldato.app.view.fragment.ticket.insurance;

import android.view.View;
import android.widget.EditText;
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

public class InsuranceForwardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call detectable.
   */
  private InsuranceForwardFragment target;

  /**
   * Kept so unbind can remove the listener even after it has nulled target.tv_submit; the other
   * three click views are held for the same reason.
   */
  private View tvSubmitView;

  private View tvYesView;

  private View tvNoView;

  private View rvLeftView;

  public InsuranceForwardFragment_ViewBinding(final InsuranceForwardFragment target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists or the view is not of the given class; the quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.priority = Utils.findRequiredViewAsType(source, R.id.priority, "field 'priority'", CustomTextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", CustomTextView.class);
    target.refrence = Utils.findRequiredViewAsType(source, R.id.refrence, "field 'refrence'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    target.sendby = Utils.findRequiredViewAsType(source, R.id.sendby, "field 'sendby'", CustomTextView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", EditText.class);
    target.contacthere = Utils.findRequiredViewAsType(source, R.id.contacthere, "field 'contacthere'", EditText.class);
    target.email_address = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'email_address'", EditText.class);
    target.policynumber = Utils.findRequiredViewAsType(source, R.id.policynumber, "field 'policynumber'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", CustomTextView.class);
    // Looked up as a plain View first because this one view is both a field and a click target, so
    // the error text names both roles.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", RelativeLayout.class);
    tvSubmitView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap runs tv_submit once
    // rather than submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
    target.company_details = Utils.findRequiredViewAsType(source, R.id.company_details, "field 'company_details'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tv_yes' and method 'yesClick'");
    target.tv_yes = Utils.castView(view, R.id.tv_yes, "field 'tv_yes'", RelativeLayout.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tv_no' and method 'noClick'");
    target.tv_no = Utils.castView(view, R.id.tv_no, "field 'tv_no'", RelativeLayout.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noClick();
      }
    });
    target.normal_message = Utils.findRequiredViewAsType(source, R.id.normal_message, "field 'normal_message'", EditText.class);
    target.ll_fill_detail_view = Utils.findRequiredViewAsType(source, R.id.ll_fill_detail_view, "field 'll_fill_detail_view'", LinearLayout.class);
    target.ll_normal_view = Utils.findRequiredViewAsType(source, R.id.ll_normal_view, "field 'll_normal_view'", LinearLayout.class);
    // rv_left has no matching field on the fragment; only its click handler is bound, so this
    // reference is the sole one kept.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceForwardFragment target = this.target;
    // A second call, or a call after the binding was already cleared, fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the unbound state is recorded before the fields are reset.
    this.target = null;

    target.title = null;
    target.priority = null;
    target.datetime = null;
    target.refrence = null;
    target.description = null;
    target.sendby = null;
    target.companyname = null;
    target.contacthere = null;
    target.email_address = null;
    target.policynumber = null;
    target.message = null;
    target.types = null;
    target.tv_submit = null;
    target.pager = null;
    target.tabDots = null;
    target.company_details = null;
    target.tv_yes = null;
    target.tv_no = null;
    target.normal_message = null;
    target.ll_fill_detail_view = null;
    target.ll_normal_view = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping the fragment reachable after unbind.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}

/*
 * Connects AccessMainFragment's annotated fields and click handlers to the inflated layout, and
 * detaches them again in unbind. The constructor looks up each required view in the source view
 * and assigns it to the fragment's field. For each clickable view it also keeps the view and
 * installs a debouncing listener that calls the matching fragment method. unbind nulls the
 * fragment's fields and removes every listener, and it can run only once.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class AccessMainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private AccessMainFragment target;

  /**
   * Each of these view fields keeps one clickable view, so unbind can remove its listener; views
   * bound only to a field are not kept.
   */
  private View view7f0904b7;

  private View view7f090486;

  private View view7f090623;

  private View view7f090283;

  private View view7f09047f;

  private View view7f090480;

  public AccessMainFragment_ViewBinding(final AccessMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // The continue view is both a field and a click target, so it is looked up once, cast into the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'rtv_continueClick'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", RelativeLayout.class);
    view7f0904b7 = view;
    // The debouncing listener suppresses repeated clicks in quick succession before calling
    // rtv_continueClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rtv_continueClick();
      }
    });
    target.uncheck = Utils.findRequiredViewAsType(source, R.id.uncheck, "field 'uncheck'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    target.uncheck1 = Utils.findRequiredViewAsType(source, R.id.uncheck1, "field 'uncheck1'", TextView.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // rv_left and the views after it are click-only: they get no fragment field, just a listener
    // and a kept reference.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackButtonClick'");
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imp_notice, "method 'onSingleEntryClick'");
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSingleEntryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.checked_lay, "method 'uncheckClick'");
    view7f09047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.checked_lay2, "method 'uncheckClick1'");
    view7f090480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncheckClick1();
      }
    });
  }

  @Override
  public void unbind() {
    AccessMainFragment target = this.target;
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment holds no views once they are released.
    target.title = null;
    target.tv_continue = null;
    target.uncheck = null;
    target.check = null;
    target.uncheck1 = null;
    target.check1 = null;
    target.option_image = null;

    // Clearing the listeners stops the views from referencing this binding and the fragment.
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f09047f.setOnClickListener(null);
    view7f09047f = null;
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
  }
}

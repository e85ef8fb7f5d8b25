/*
 * Binds the PlaceOrderStep2 layout's views into the activity's fields, sends clicks on five views
 * to the activity's methods, and reverses all of it in unbind. Field views are looked up by id and
 * stored on the target. The five clickable views each get a debouncing listener and are also kept
 * in fields of this class, because three of them (rv_left, checked_lay2 and tv_save_btn) have no
 * field on the target. An instance supports a single unbind.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;

public class PlaceOrderStep2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private PlaceOrderStep2 target;

  private View tvSignView;

  private View signimageView;

  private View rvLeftView;

  private View checkedLay2View;

  private View tvSaveBtnView;

  /**
   * Uses the decor view, so the activity must have its layout in place before this runs.
   */
  public PlaceOrderStep2_ViewBinding(PlaceOrderStep2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, quoting its description, if source lacks the id or
   * the view is not the requested class. Lookups run in order, so a failure leaves earlier fields
   * and listeners in place.
   */
  public PlaceOrderStep2_ViewBinding(final PlaceOrderStep2 target, View source) {
    this.target = target;

    View view;
    target.branch_code = Utils.findRequiredViewAsType(source, R.id.branch_code, "field 'branch_code'", MyEditView.class);
    target.acct_username = Utils.findRequiredViewAsType(source, R.id.acct_username, "field 'acct_username'", MyEditView.class);
    target.bankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", MyEditView.class);
    target.account_no = Utils.findRequiredViewAsType(source, R.id.account_no, "field 'account_no'", MyEditView.class);
    target.acct_type = Utils.findRequiredViewAsType(source, R.id.acct_type, "field 'acct_type'", MyEditView.class);
    target.bussines_name = Utils.findRequiredViewAsType(source, R.id.bussines_name, "field 'bussines_name'", MyEditView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", MyEditView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", MyEditView.class);
    target.City = Utils.findRequiredViewAsType(source, R.id.City, "field 'City'", MyEditView.class);
    target.unit_name = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unit_name'", MyEditView.class);
    target.Province = Utils.findRequiredViewAsType(source, R.id.Province, "field 'Province'", MyEditView.class);
    target.Postal_Code = Utils.findRequiredViewAsType(source, R.id.Postal_Code, "field 'Postal_Code'", MyEditView.class);
    // The field title comes from the id titleTxt.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.cartlist = Utils.findRequiredViewAsType(source, R.id.cartlist, "field 'cartlist'", RecyclerView.class);
    // optional_view is still a required lookup, so the id must exist in the layout whatever the
    // view's visibility.
    target.optional_view = Utils.findRequiredViewAsType(source, R.id.optional_view, "field 'optional_view'", LinearLayout.class);
    // tv_sign is found once, cast to RelativeLayout for the field, and given the click listener,
    // so the field and the listener share one View.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'tv_sign'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", RelativeLayout.class);
    tvSignView = view;
    // The debouncing listener ignores further debounced clicks until its posted re-enable runs on
    // the main thread, so a double tap calls tv_sign only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sign();
      }
    });
    target.uncheck = Utils.findRequiredViewAsType(source, R.id.uncheck, "field 'uncheck'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signimage, "field 'signimage' and method 'signimage'");
    target.signimage = Utils.castView(view, R.id.signimage, "field 'signimage'", ImageView.class);
    signimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signimage();
      }
    });
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_left'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_left();
      }
    });
    // In this activity, checked_lay2 calls uncheck2. The id-to-method mapping is set per binding
    // class.
    view = Utils.findRequiredView(source, R.id.checked_lay2, "method 'uncheck2'");
    checkedLay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncheck2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "method 'tv_save_btn'");
    tvSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save_btn();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and then nulls the field, so a second call throws
    // IllegalStateException instead of clearing fields that are already gone.
    PlaceOrderStep2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty fields that the constructor set on the target.
    target.branch_code = null;
    target.acct_username = null;
    target.bankname = null;
    target.account_no = null;
    target.acct_type = null;
    target.bussines_name = null;
    target.address1 = null;
    target.address2 = null;
    target.City = null;
    target.unit_name = null;
    target.Province = null;
    target.Postal_Code = null;
    target.title = null;
    target.cartlist = null;
    target.optional_view = null;
    target.tv_sign = null;
    target.uncheck = null;
    target.check = null;
    target.signimage = null;
    target.total = null;

    // Detaching the listeners stops the views from holding the captured target. Each view is
    // independent, so the order of these steps does not matter.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    signimageView.setOnClickListener(null);
    signimageView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    checkedLay2View.setOnClickListener(null);
    checkedLay2View = null;
    tvSaveBtnView.setOnClickListener(null);
    tvSaveBtnView = null;
  }
}

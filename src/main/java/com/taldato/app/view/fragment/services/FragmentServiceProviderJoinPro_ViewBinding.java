/*
 * Connects a FragmentServiceProviderJoinPro to its inflated layout. The constructor looks up each
 * view by id, stores typed references in the fragment's fields, and attaches click listeners that
 * forward to the fragment's handler methods. The eight views that carry listeners are also kept
 * here so that unbind can detach them later. Build one instance per inflated view and call unbind
 * once when that view is torn down, because a second call throws.
 */
package com.taldato.app.view.fragment.services;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class FragmentServiceProviderJoinPro_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private FragmentServiceProviderJoinPro target;

  /**
   * These views are kept only so unbind can remove their click listeners. The last three of them
   * have no matching field in the fragment.
   */
  private View viewExtraServices;

  private View viewServices;

  private View viewTick1;

  private View viewTick2;

  private View viewTick3;

  private View viewBack;

  private View viewJoin;

  private View viewBelow;

  /**
   * Every lookup here is required, so the layout must contain every id used below. If an id is
   * missing, or a view has the wrong type for its cast, binding stops with an exception. The
   * quoted strings only name the field or method in that exception's message.
   */
  public FragmentServiceProviderJoinPro_ViewBinding(
      final FragmentServiceProviderJoinPro target, View source) {
    this.target = target;

    View view;
    target.cvDisClaimer = Utils.findRequiredViewAsType(source, R.id.cb_disclaimer, "field 'cvDisClaimer'", CheckBox.class);
    target.etWorkCity = Utils.findRequiredViewAsType(source, R.id.et_work_city, "field 'etWorkCity'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // The view with id tv_year must be a Spinner, or this cast fails.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", Spinner.class);
    // When a view both fills a field and takes a click, it is found once without a type, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_extra_services, "field 'tvExtraServices' and method 'onExtraServiceClick'");
    target.tvExtraServices = Utils.castView(view, R.id.tv_extra_services, "field 'tvExtraServices'", TextView.class);
    viewExtraServices = view;
    // The listener captures the final target, so it keeps the fragment reachable until unbind
    // removes it. Because the listener is a debouncing one, rapid repeat clicks are dropped rather
    // than calling the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtraServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_services, "field 'tvServices' and method 'onServiceClick'");
    target.tvServices = Utils.castView(view, R.id.tv_services, "field 'tvServices'", TextView.class);
    viewServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tick1, "field 'tick1' and method 'onTick1Click'");
    target.tick1 = Utils.castView(view, R.id.tick1, "field 'tick1'", ImageView.class);
    viewTick1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTick1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tick2, "field 'tick2' and method 'onTick2Click'");
    target.tick2 = Utils.castView(view, R.id.tick2, "field 'tick2'", ImageView.class);
    viewTick2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTick2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tick3, "field 'tick3' and method 'onTick3Click'");
    target.tick3 = Utils.castView(view, R.id.tick3, "field 'tick3'", ImageView.class);
    viewTick3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTick3Click();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // The back, join and below views are looked up only to attach handlers, and the fragment gets
    // no field for them.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join, "method 'onJoinClick'");
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.below, "method 'onBelowImageClick'");
    viewBelow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBelowImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentServiceProviderJoinPro target = this.target;
    // Because target is cleared right after this check, any later call to unbind fails here
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references keeps the fragment from holding on to a view hierarchy it no longer
    // shows.
    target.cvDisClaimer = null;
    target.etWorkCity = null;
    target.etPrice = null;
    target.tvYear = null;
    target.tvExtraServices = null;
    target.tvServices = null;
    target.etCompanyName = null;
    target.etNumber = null;
    target.etEmail = null;
    target.etName = null;
    target.tick1 = null;
    target.tick2 = null;
    target.tick3 = null;
    target.title = null;

    // Removing each listener breaks the reference that the anonymous listener holds back to the
    // fragment, and then the stored view itself is released.
    viewExtraServices.setOnClickListener(null);
    viewExtraServices = null;
    viewServices.setOnClickListener(null);
    viewServices = null;
    viewTick1.setOnClickListener(null);
    viewTick1 = null;
    viewTick2.setOnClickListener(null);
    viewTick2 = null;
    viewTick3.setOnClickListener(null);
    viewTick3 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;
    viewBelow.setOnClickListener(null);
    viewBelow = null;
  }
}

/*
 * Binds the views of the PlaceOrderStep1 layout to the activity's fields, routes clicks on seven
 * views to the activity's handler methods, and undoes both in unbind. The constructor looks up
 * each view by resource id in the given root and stores field views on the target. Each clickable
 * view gets a debouncing listener that calls the matching target method. Every clickable view is
 * also kept in a field of this class, so unbind can detach its listener later. One instance serves
 * a single bind/unbind cycle, because unbind may be called only once.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;

public class PlaceOrderStep1_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private PlaceOrderStep1 target;

  /**
   * The same View object as target.et_country_code1, kept here so unbind can still reach it after
   * it has nulled the target's field.
   */
  private View etCountryCode1View;

  private View etCountryCode2View;

  /**
   * This field and the four below hold views that are bound only for clicks. The target has no
   * field for them, so these are the only handles unbind has for clearing their listeners.
   */
  private View viewDocView;

  private View tvSaveBtnView;

  private View checkedLayView;

  private View checkedLay2View;

  private View rvLeftView;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup fails.
   */
  public PlaceOrderStep1_ViewBinding(PlaceOrderStep1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If source lacks an id, or the view found is not the requested class, the Utils call throws
   * IllegalStateException quoting its description string. Lookups run top to bottom, so fields
   * assigned before the failing id stay set and no later listener is installed.
   */
  public PlaceOrderStep1_ViewBinding(final PlaceOrderStep1 target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MyEditView.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.surname, "field 'surname'", MyEditView.class);
    target.passport_no = Utils.findRequiredViewAsType(source, R.id.passport_no, "field 'passport_no'", MyEditView.class);
    target.edtContact_primary = Utils.findRequiredViewAsType(source, R.id.edtContact_primary, "field 'edtContact_primary'", MyEditView.class);
    target.bussines_name = Utils.findRequiredViewAsType(source, R.id.bussines_name, "field 'bussines_name'", MyEditView.class);
    target.alternate_edtContact = Utils.findRequiredViewAsType(source, R.id.alternate_edtContact, "field 'alternate_edtContact'", MyEditView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", MyEditView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", MyEditView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", MyEditView.class);
    target.Province = Utils.findRequiredViewAsType(source, R.id.Province, "field 'Province'", MyEditView.class);
    target.Postal_Code = Utils.findRequiredViewAsType(source, R.id.Postal_Code, "field 'Postal_Code'", MyEditView.class);
    target.City = Utils.findRequiredViewAsType(source, R.id.City, "field 'City'", MyEditView.class);
    target.unit_number = Utils.findRequiredViewAsType(source, R.id.unit_number, "field 'unit_number'", MyEditView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", MyEditView.class);
    target.uncheck = Utils.findRequiredViewAsType(source, R.id.uncheck, "field 'uncheck'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    target.uncheck1 = Utils.findRequiredViewAsType(source, R.id.uncheck1, "field 'uncheck1'", TextView.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", TextView.class);
    target.Legal_Documents = Utils.findRequiredViewAsType(source, R.id.Legal_Documents, "field 'Legal_Documents'", CustomTextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast for the field, so the field and the listener share one View object.
    view = Utils.findRequiredView(source, R.id.et_country_code1, "field 'et_country_code1' and method 'et_country_codeClick'");
    target.et_country_code1 = Utils.castView(view, R.id.et_country_code1, "field 'et_country_code1'", CustomTextView.class);
    etCountryCode1View = view;
    // DebouncingOnClickListener ignores clicks until a runnable it posts to the main thread
    // re-enables it, and that flag is shared by all such listeners. A fast double tap therefore
    // calls et_country_codeClick once. The listener captures target, which is why unbind must
    // clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_country_codeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_country_code2, "field 'et_country_code2' and method 'et_country_code2Click'");
    target.et_country_code2 = Utils.castView(view, R.id.et_country_code2, "field 'et_country_code2'", CustomTextView.class);
    etCountryCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_country_code2Click();
      }
    });
    // The field title is filled from the layout id titleTxt, not from an id named title, so the
    // layout must contain titleTxt.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    target.cartlist = Utils.findRequiredViewAsType(source, R.id.cartlist, "field 'cartlist'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    // Click-only binding: the description names just the method, and the view goes into
    // viewDocView rather than onto the target.
    view = Utils.findRequiredView(source, R.id.view_doc, "method 'view_doc'");
    viewDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view_doc();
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
    // checked_lay is routed to uncheckClick, and checked_lay2 below is routed to uncheckClick1.
    // The ids and method names do not follow the same pattern, so go by this mapping.
    view = Utils.findRequiredView(source, R.id.checked_lay, "method 'uncheckClick'");
    checkedLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.checked_lay2, "method 'uncheckClick1'");
    checkedLay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uncheckClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_left'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_left();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a repeated call
    // hits the null check and throws.
    PlaceOrderStep1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, which releases the activity's references into
    // the view hierarchy. Reading these fields after unbind gives null.
    target.name = null;
    target.surname = null;
    target.passport_no = null;
    target.edtContact_primary = null;
    target.bussines_name = null;
    target.alternate_edtContact = null;
    target.address2 = null;
    target.question = null;
    target.address1 = null;
    target.Province = null;
    target.Postal_Code = null;
    target.City = null;
    target.unit_number = null;
    target.email = null;
    target.uncheck = null;
    target.check = null;
    target.uncheck1 = null;
    target.check1 = null;
    target.Legal_Documents = null;
    target.et_country_code1 = null;
    target.et_country_code2 = null;
    target.title = null;
    target.total = null;
    target.description = null;
    target.cartlist = null;
    target.nestedScroll = null;

    // Removing each listener drops the activity reference that its anonymous class captured. The
    // constructor set all seven of these fields, so none is null on the first unbind.
    etCountryCode1View.setOnClickListener(null);
    etCountryCode1View = null;
    etCountryCode2View.setOnClickListener(null);
    etCountryCode2View = null;
    viewDocView.setOnClickListener(null);
    viewDocView = null;
    tvSaveBtnView.setOnClickListener(null);
    tvSaveBtnView = null;
    checkedLayView.setOnClickListener(null);
    checkedLayView = null;
    checkedLay2View.setOnClickListener(null);
    checkedLay2View = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}

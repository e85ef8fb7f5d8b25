/*
 * Binds views from an inflated layout into fields of a VisitorDetailFragment and routes clicks on
 * several of those views to fragment methods, using ButterKnife's lookup helpers. The constructor
 * looks up each id inside the source view and assigns the result to a fragment field, a private
 * field here, or both, and attaches click listeners. unbind reverses that work: it clears the
 * fragment fields and removes every listener. It is meant to run once after construction; a second
 * call throws.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class VisitorDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null then marks the bindings as
   * already cleared.
   */
  private VisitorDetailFragment target;

  /**
   * Each of these private View fields holds a view that received a click listener, so unbind can
   * detach it later. rv_left, copyTxtBtn and tv_share have no field on the fragment, so this class
   * holds the only reference to them.
   */
  private View tvImpNoticeView;

  private View editLatestrequetView;

  private View llDeleteView;

  private View tvGetaccessView;

  private View editView;

  private View deleteLayView;

  private View optionImageView;

  private View rvLeftView;

  private View copyTxtBtnView;

  private View tvShareView;

  /**
   * Every id looked up here must exist in source. The required-view helpers fail with the given
   * description string when an id is missing or the view cannot be cast to the requested class.
   * Binding therefore stops at the first missing view.
   */
  public VisitorDetailFragment_ViewBinding(final VisitorDetailFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", CustomTextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", CustomTextView.class);
    target.detailview = Utils.findRequiredViewAsType(source, R.id.detailview, "field 'detailview'", LinearLayout.class);
    target.numberid = Utils.findRequiredViewAsType(source, R.id.numberid, "field 'numberid'", CustomTextView.class);
    // The fragment field is called dates, but the layout id it reads is date.
    target.dates = Utils.findRequiredViewAsType(source, R.id.date, "field 'dates'", CustomTextView.class);
    target.tv_visitorcode = Utils.findRequiredViewAsType(source, R.id.tv_visitorcode, "field 'tv_visitorcode'", CustomTextView.class);
    target.tv_visitorcode2 = Utils.findRequiredViewAsType(source, R.id.tv_visitorcode2, "field 'tv_visitorcode2'", CustomTextView.class);
    target.tv_visitorcode3 = Utils.findRequiredViewAsType(source, R.id.tv_visitorcode3, "field 'tv_visitorcode3'", CustomTextView.class);
    target.tv_visitorcode4 = Utils.findRequiredViewAsType(source, R.id.tv_visitorcode4, "field 'tv_visitorcode4'", CustomTextView.class);
    target.tv_visitorcode5 = Utils.findRequiredViewAsType(source, R.id.tv_visitorcode5, "field 'tv_visitorcode5'", CustomTextView.class);
    target.tv_visitorcode6 = Utils.findRequiredViewAsType(source, R.id.tv_visitorcode6, "field 'tv_visitorcode6'", CustomTextView.class);
    target.tv_visitorcode7 = Utils.findRequiredViewAsType(source, R.id.tv_visitorcode7, "field 'tv_visitorcode7'", CustomTextView.class);
    // tv_visitorcode9 is bound before tv_visitorcode8, and tv_visitorcode8 is typed as a plain
    // TextView. Each lookup is independent, so the order does not matter.
    target.tv_visitorcode9 = Utils.findRequiredViewAsType(source, R.id.tv_visitorcode9, "field 'tv_visitorcode9'", CustomTextView.class);
    target.tv_visitorcode8 = Utils.findRequiredViewAsType(source, R.id.tv_visitorcode8, "field 'tv_visitorcode8'", TextView.class);
    target.visitorLayout = Utils.findRequiredViewAsType(source, R.id.visitorLayout, "field 'visitorLayout'", LinearLayoutCompat.class);
    target.last_request = Utils.findRequiredViewAsType(source, R.id.last_request, "field 'last_request'", CustomTextView.class);
    target.accessCodeTxt = Utils.findRequiredViewAsType(source, R.id.accessCodeTxt, "field 'accessCodeTxt'", AppCompatTextView.class);
    // Views that have both a field and a click method are looked up once as plain Views. The view
    // is then cast for the fragment field and also kept raw here, so unbind can reach it. The
    // description names both the field and the method so that a failure message points to both.
    View view = Utils.findRequiredView(source, R.id.tv_imp_notice, "field 'tv_imp_notice' and method 'tv_imp_notice'");
    target.tv_imp_notice = Utils.castView(view, R.id.tv_imp_notice, "field 'tv_imp_notice'", CustomTextView.class);
    tvImpNoticeView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls the fragment method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the final constructor parameter target, not this.target. Removing the
        // listener in unbind is what stops these calls after the bindings are cleared.
        target.tv_imp_notice();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_latestrequet, "field 'edit_latestrequet' and method 'edit_latestrequetClick'");
    target.edit_latestrequet = Utils.castView(view, R.id.edit_latestrequet, "field 'edit_latestrequet'", RelativeLayout.class);
    editLatestrequetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_latestrequetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'll_delete'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", RelativeLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getaccess, "field 'tv_getaccess' and method 'tv_getaccessClick'");
    target.tv_getaccess = Utils.castView(view, R.id.tv_getaccess, "field 'tv_getaccess'", RelativeLayout.class);
    tvGetaccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_getaccessClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'editClick'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_lay, "field 'delete_lay' and method 'delete_lay'");
    target.delete_lay = Utils.castView(view, R.id.delete_lay, "field 'delete_lay'", ImageView.class);
    deleteLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_lay();
      }
    });
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.iv_barcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'iv_barcode'", ImageView.class);
    // Clicks on option_image go to white_infoClick, whose name does not match the field name.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // These last three views only trigger fragment methods. No fragment field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.copyTxtBtn, "method 'copyToClipboard'");
    copyTxtBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyToClipboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'tv_shareClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_shareClick();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the fragment, so the fragment no longer holds the layout's views
    // after it is unbound.
    target.title = null;
    target.name = null;
    target.number = null;
    target.detailview = null;
    target.numberid = null;
    target.dates = null;
    target.tv_visitorcode = null;
    target.tv_visitorcode2 = null;
    target.tv_visitorcode3 = null;
    target.tv_visitorcode4 = null;
    target.tv_visitorcode5 = null;
    target.tv_visitorcode6 = null;
    target.tv_visitorcode7 = null;
    target.tv_visitorcode9 = null;
    target.tv_visitorcode8 = null;
    target.visitorLayout = null;
    target.last_request = null;
    target.accessCodeTxt = null;
    target.tv_imp_notice = null;
    target.edit_latestrequet = null;
    target.ll_delete = null;
    target.tv_getaccess = null;
    target.edit = null;
    target.delete_lay = null;
    target.img_logo = null;
    target.iv_barcode = null;
    target.option_image = null;

    // Each listener is an anonymous class that captures the fragment. Clearing the listeners stops
    // the views from keeping the fragment reachable and stops late clicks from calling into it.
    // Each kept view reference is then dropped as well.
    tvImpNoticeView.setOnClickListener(null);
    tvImpNoticeView = null;
    editLatestrequetView.setOnClickListener(null);
    editLatestrequetView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    tvGetaccessView.setOnClickListener(null);
    tvGetaccessView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteLayView.setOnClickListener(null);
    deleteLayView = null;
    optionImageView.setOnClickListener(null);
    optionImageView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    copyTxtBtnView.setOnClickListener(null);
    copyTxtBtnView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}

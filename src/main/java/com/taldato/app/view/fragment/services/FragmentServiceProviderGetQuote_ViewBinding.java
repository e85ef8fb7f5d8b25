/*
 * Connects the get-quote screen's layout to FragmentServiceProviderGetQuote. Three text views, for
 * service, timing and image upload, are stored in fields and also forward clicks to their
 * handlers. Five input and display views are stored only, and the views with ids iv_get_quotes,
 * rv_left and below only forward clicks. Every lookup is required, so a layout missing any of
 * these ids fails as soon as the binding is constructed. Listeners are debounced and capture the
 * fragment; unbind clears both the fragment's fields and each listener, and throws if the bindings
 * were already cleared.
 */
package com.taldato.app.view.fragment.services;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class FragmentServiceProviderGetQuote_ViewBinding implements Unbinder {
  private FragmentServiceProviderGetQuote target;

  /**
   * Kept so unbind can detach the listener; there is one such field for each of the six clickable
   * views.
   */
  private View view7f0a0593;

  private View view7f0a0594;

  private View view7f0a059f;

  private View view7f0a02ab;

  private View view7f0a047d;

  private View view7f0a00d5;

  public FragmentServiceProviderGetQuote_ViewBinding(
      final FragmentServiceProviderGetQuote target, View source) {
    this.target = target;

    View view;
    // The layout id is tvSelectService while the field is tvSelectServices; the description string
    // names the field, so an exception message points at it.
    view = Utils.findRequiredView(source, R.id.tvSelectService, "field 'tvSelectServices' and method 'onSelectServiceClick'");
    target.tvSelectServices = Utils.castView(view, R.id.tvSelectService, "field 'tvSelectServices'", TextView.class);
    view7f0a0593 = view;
    // Debouncing makes a rapid double tap call onSelectServiceClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectWhenNeeded, "field 'tvSelectWhenNeeded' and method 'onSelectWhenNeededClick'");
    target.tvSelectWhenNeeded = Utils.castView(view, R.id.tvSelectWhenNeeded, "field 'tvSelectWhenNeeded'", TextView.class);
    view7f0a0594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWhenNeededClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'onTvUploadImgClick'");
    target.tvUpLoadImg = Utils.castView(view, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", TextView.class);
    view7f0a059f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUploadImgClick();
      }
    });
    // These five views are stored only. A wrong widget type in the layout, such as an EditText
    // where a CheckBox is expected, throws here.
    target.horiImgCapturing = Utils.findRequiredViewAsType(source, R.id.horiImgCapturing, "field 'horiImgCapturing'", RecyclerView.class);
    target.cvMaterial = Utils.findRequiredViewAsType(source, R.id.cv_material, "field 'cvMaterial'", CheckBox.class);
    target.quoteDetail = Utils.findRequiredViewAsType(source, R.id.quote_detail, "field 'quoteDetail'", EditText.class);
    target.acceptDisclaimer = Utils.findRequiredViewAsType(source, R.id.accept_disclaimer, "field 'acceptDisclaimer'", CheckBox.class);
    // The shared titleTxt id is bound to a field named customTextViewTitle, so this screen's title
    // is reached through that field.
    target.customTextViewTitle = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'customTextViewTitle'", AppCompatTextView.class);
    // No fragment field is assigned for iv_get_quotes, rv_left or below; the local variable is
    // reused, and only the listener field keeps a reference.
    view = Utils.findRequiredView(source, R.id.iv_get_quotes, "method 'onGetQuotes'");
    view7f0a02ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetQuotes();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.below, "method 'onBelowImageClick'");
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBelowImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentServiceProviderGetQuote target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the eight fields lets the discarded view hierarchy be collected while the fragment
    // object remains.
    target.tvSelectServices = null;
    target.tvSelectWhenNeeded = null;
    target.tvUpLoadImg = null;
    target.horiImgCapturing = null;
    target.cvMaterial = null;
    target.quoteDetail = null;
    target.acceptDisclaimer = null;
    target.customTextViewTitle = null;

    // Each listener captured target, so removing it drops the views' reference back to the
    // fragment through that listener.
    view7f0a0593.setOnClickListener(null);
    view7f0a0593 = null;
    view7f0a0594.setOnClickListener(null);
    view7f0a0594 = null;
    view7f0a059f.setOnClickListener(null);
    view7f0a059f = null;
    view7f0a02ab.setOnClickListener(null);
    view7f0a02ab = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
  }
}

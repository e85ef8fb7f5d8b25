/*
 * Wires a security screen's layout to its fragment. The constructor looks up each required view in
 * the inflated hierarchy, stores typed references in the fragment's fields, and attaches click
 * listeners that call the fragment's handler methods. Five views are both stored and clickable,
 * three more only get click handlers, and the title is stored without a listener. Each clickable
 * view is also kept in a private field so unbind can detach its listener later. Construction must
 * come after the layout is inflated, and a second unbind call throws.
 */
package com.taldato.app.view.fragment.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class SecurityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind call is detected.
   */
  private SecurityFragment target;

  /**
   * Holds the disclaimer view only so unbind can remove its listener; each view field below does
   * the same for its own view.
   */
  private View view7f0a04b2;

  private View view7f0a03ab;

  private View view7f0a009c;

  private View view7f0a0079;

  private View view7f0a03be;

  private View view7f0a047d;

  private View view7f0a0108;

  private View view7f0a0109;

  public SecurityFragment_ViewBinding(final SecurityFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if titleTxt is absent from the layout or is
    // not an AppCompatTextView, so a layout edit fails here at bind time rather than later as a
    // null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    View view;
    // The view is fetched once and used for both the field and the listener; the description
    // string appears in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.security_disclaimer, "field 'security_disclaimer' and method 'security_disclaimer'");
    target.security_disclaimer = Utils.castView(view, R.id.security_disclaimer, "field 'security_disclaimer'", CustomTextView.class);
    view7f0a04b2 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been processed,
    // so a quick double tap calls security_disclaimer once. The anonymous class captures target
    // directly, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.security_disclaimer();
      }
    });
    target.createoption = Utils.findRequiredViewAsType(source, R.id.createoption, "field 'createoption'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'notifycountClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f0a03ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifycountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.anonmes, "field 'anonmes' and method 'anonmesClick'");
    target.anonmes = Utils.castView(view, R.id.anonmes, "field 'anonmes'", RelativeLayout.class);
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.anonmesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_community, "field 'add_community' and method 'add_communityClick'");
    target.add_community = Utils.castView(view, R.id.add_community, "field 'add_community'", RelativeLayout.class);
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_communityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.panic_btn, "field 'panic_btn' and method 'panic_btnClick'");
    target.panic_btn = Utils.castView(view, R.id.panic_btn, "field 'panic_btn'", ImageView.class);
    view7f0a03be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panic_btnClick();
      }
    });
    // rv_left, calling1 and calling2 have no matching fragment field; they are looked up only to
    // attach click handlers, and the reference is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.calling1, "method 'calling1Click'");
    view7f0a0108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calling1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.calling2, "method 'calling2Click'");
    view7f0a0109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calling2Click();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as used up.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object itself lives on.
    target.title = null;
    target.security_disclaimer = null;
    target.createoption = null;
    target.option_image = null;
    target.anonmes = null;
    target.add_community = null;
    target.panic_btn = null;

    // Removing each listener drops the view's reference to the fragment, which the anonymous
    // listener holds.
    view7f0a04b2.setOnClickListener(null);
    view7f0a04b2 = null;
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
    view7f0a03be.setOnClickListener(null);
    view7f0a03be = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a0108.setOnClickListener(null);
    view7f0a0108 = null;
    view7f0a0109.setOnClickListener(null);
    view7f0a0109 = null;
  }
}
